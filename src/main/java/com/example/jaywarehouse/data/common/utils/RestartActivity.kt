package com.example.jaywarehouse.data.common.utils

import android.app.Activity

/** Starts the activity anew, so that it reads the settings again. */
fun Activity.restartActivity() {
    val intent = intent
    finish()
    startActivity(intent)
}
