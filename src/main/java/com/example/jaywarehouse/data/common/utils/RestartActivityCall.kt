package com.example.jaywarehouse.data.common.utils

import android.app.Activity

fun restartActivity(activity: Activity) = activity.restartActivity()
