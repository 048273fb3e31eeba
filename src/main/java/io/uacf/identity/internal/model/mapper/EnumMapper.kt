/*
 * Gson adapters that write an enum as its constant name and read a string back into the matching
 * constant. A constant named UNKNOWN is used in both directions: it is written as JSON null, and
 * input that does not match becomes UNKNOWN.
 */
package io.uacf.identity.internal.model.mapper

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

object EnumMapper {
    class Serializer<T : Enum<T>> : JsonSerializer<T> {
        override fun serialize(
            e: T?,
            type: Type?,
            context: JsonSerializationContext?
        ): JsonElement {
            return if (e?.name.equals("UNKNOWN")) {
                JsonNull.INSTANCE
            } else {
                JsonPrimitive(e?.name)
            }
        }

    }

    class Deserializer<T : Enum<T>> : JsonDeserializer<T> {

        override fun deserialize(
            jsonElement: JsonElement?,
            type: Type?,
            deserializationContext: JsonDeserializationContext?
        ): T? {
            return if (jsonElement != null) {
                try {
                    // Matching on the name is exact and case-sensitive, and type must be the enum
                    // class itself for the cast to hold.
                    java.lang.Enum.valueOf(type as Class<T>, jsonElement.asString) as T?
                } catch (e: Exception) {
                    // Any enum read through this adapter must declare UNKNOWN, otherwise this
                    // fallback lookup throws as well.
                    java.lang.Enum.valueOf(type as Class<T>, "UNKNOWN") as T?
                }
            } else {
                null
            }
        }
    }
}
