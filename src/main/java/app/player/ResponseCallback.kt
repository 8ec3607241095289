/*
 * Readers of Xtream list answers for IptvRepository.fetchWithClient. ResponseCallback streams a
 * JSON array out of the response with a JsonReader, hands each object to the item handler (which
 * reads it whole) and reports the running count to the signal every 250 items and at the end.
 * ResponseMapCollector is such an item handler: it puts category_id → category_name into a map.
 */
package app.player

import android.util.JsonReader
import android.util.JsonToken
import okhttp3.Response

internal class ResponseCallback(
    private val signal: ((Any?) -> Any?)?,
    private val handler: ((Any?) -> Any?)?,
) : (Response) -> Any? {
    override fun invoke(response: Response): Any? {
        if (!response.isSuccessful) throw Exception("HTTP ${response.code}")
        val body = response.body ?: return 0
        var count = 0
        JsonReader(body.charStream()).use { reader ->
            // Panels answer an empty list as [] and sometimes as {} or an error object.
            if (reader.peek() != JsonToken.BEGIN_ARRAY) return 0
            reader.beginArray()
            while (reader.hasNext()) {
                if (reader.peek() == JsonToken.BEGIN_OBJECT && handler != null) handler.invoke(reader) else reader.skipValue()
                count++
                if (count % 250 == 0) signal?.invoke(count)
            }
            reader.endArray()
        }
        signal?.invoke(count)
        return count
    }
}

internal class ResponseMapCollector(
    private val repository: IptvRepository,
    private val kind: Int,
    private val map: HashMap<String, String>,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        val reader = item as JsonReader
        var id = ""
        var name = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "category_id" -> id = repository.readJsonScalar(reader).trim()
                "category_name" -> name = repository.readJsonScalar(reader).trim()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        if (id.isNotEmpty() && name.isNotEmpty()) map[id] = name
        return Unit
    }
}
