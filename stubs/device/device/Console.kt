// Stand-in for the handheld (see README, "stubs/"): the app under Robolectric, driven from standard input.
// Commands: show, click <text>, type <label> <text>, enter <label>, back, wait, quit ("quotes" group words).
package device

import org.junit.Test
import server.WarehouseServer
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
class Console {
    private fun words(line: String): List<String> =
        Regex("\"([^\"]*)\"|(\\S+)").findAll(line).map { it.groups[1]?.value ?: it.value }.toList()

    @Test
    fun run() {
        val server = WarehouseServer().start()
        println("Warehouse server: ${server.url} (set it with Change Domain)")
        val device = Device().start()
        print(device.screen)
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine() ?: break
            val args = words(line)
            try {
                when (args.firstOrNull()) {
                    null, "show" -> {}
                    "click" -> device.click(args.drop(1).joinToString(" "))
                    "type" -> device.type(args[1], args.drop(2).joinToString(" "))
                    "enter" -> device.enter(args.drop(1).joinToString(" "))
                    "back" -> device.back()
                    "wait" -> device.settle()
                    "quit" -> break
                    else -> println("Commands: show, click <text>, type <label> <text>, enter <label>, back, wait, quit")
                }
            } catch (e: Exception) {
                println("! ${e.message}")
            }
            print(device.screen)
        }
        server.stop()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(Console::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
