package com.garvefen.mobirowinglite.service

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnCreate3Background {
    suspend operator fun invoke(){
        // Empty block: only switches to the IO dispatcher and back
        withContext(Dispatchers.IO) {
        }
    }
}
