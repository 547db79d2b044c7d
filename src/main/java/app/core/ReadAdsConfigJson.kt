/*
 * Walks the XML defaults with a pull parser. Each key element's trimmed text is paired with the
 * next value element's text in a JSON object. Any exception while reading gives null rather than a
 * partial object.
 */
package app.core

import android.content.Context
import com.dynamic.island.notify.android.R
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

/**
 * The remote-config defaults (res/xml/remote_config_defaults) as one JSON object of key to value;
 * an empty value reads as "". Null when the file cannot be read.
 */
fun readAdsConfigJson(context: Context): JSONObject? = runCatching {
    val json = JSONObject()
    val parser = context.resources.getXml(R.xml.remote_config_defaults)
    var key: String? = null
    var tag: String? = null
    while (parser.next() != XmlPullParser.END_DOCUMENT) {
        when (parser.eventType) {
            XmlPullParser.START_TAG -> {
                tag = parser.name
                if (tag == "value" && key != null) json.put(key, "")
            }
            // Value text is stored untrimmed. A key that no value element follows never enters the
            // object.
            XmlPullParser.TEXT -> when (tag) {
                "key" -> key = parser.text.trim()
                "value" -> if (key != null) json.put(key, parser.text)
            }
            // Clearing tag at every end tag keeps the whitespace text between elements from
            // overwriting a key or value.
            XmlPullParser.END_TAG -> tag = null
        }
    }
    json
}.getOrNull()
