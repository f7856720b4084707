package com.example.jaywarehouse.data.common.utils

import java.io.IOException

/** The server answered with a page instead of JSON: the address is not the warehouse server's. */
class NoJsonException : IOException("The server did not answer with data: check the domain")
