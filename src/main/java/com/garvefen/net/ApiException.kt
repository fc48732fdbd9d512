package com.garvefen.net

import java.io.IOException

/**
 * A failure the server reported (or a refused call), carrying the message to show the user.
 * An IOException, so OkHttp hands it to the caller when a RequestHandler throws it.
 */
class ApiException(message: String?) : IOException(message)
