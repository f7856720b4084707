package com.example.jaywarehouse.data.shipping.models

/** A driver found by TIN: the name, car and trailer a shipping is given. */
data class DriverModel(val fullName: String, val carNumber: String, val trailerNumber: String)
