// Stand-in: Gson's JsonObject under the obfuscated name the shipping repository's closures use.
package T1

typealias u_2 = com.google.gson.JsonObject
