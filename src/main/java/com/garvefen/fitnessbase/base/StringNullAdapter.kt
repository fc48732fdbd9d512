/*
 * A Gson adapter that reads JSON null as an empty string and writes both null and the literal text
 * "null" as an empty string.
 */
package com.garvefen.fitnessbase.base

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringNullAdapter : TypeAdapter<String?>() {
    override fun read(jsonReader: JsonReader): String {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return ""
        }
        return jsonReader.nextString()
    }

    /**
     * When the writer is null, nothing is written.
     */
    override fun write(writer: JsonWriter?, value: String?) {
        if (value == "null" || value == null) {
            writer?.value("")
            return
        }
        writer?.value(value)
    }
}
