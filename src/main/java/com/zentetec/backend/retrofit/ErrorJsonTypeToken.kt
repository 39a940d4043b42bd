package com.zentetec.backend.retrofit

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

// Gson type used when reading an error body as a JsonObject.
class ErrorJsonTypeToken : TypeToken<JsonObject>()
