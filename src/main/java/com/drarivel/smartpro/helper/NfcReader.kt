/*
 * Puts the activity's NFC adapter into reader mode and turns each tapped tag into a string passed
 * to onReceivedListener. enable stores the listener and registers handleTag as the reader
 * callback, and disable unregisters it. handleTag reads records through Ndef when the tag offers
 * it; otherwise it reads the first 64 bytes of a MIFARE Ultralight tag and locates the NDEF TLV
 * itself. Both paths decode text and URI records the same way and share lastCalledTime, which
 * keeps deliveries at least 500 ms apart.
 */
package com.drarivel.smartpro.helper

import android.app.Activity
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.MifareUltralight
import android.nfc.tech.Ndef
import android.util.Log

class NfcReader(val activity: Activity) {

    /**
     * Null when the device has no NFC adapter, and every use goes through a null check.
     */
    private var nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(activity)
    /**
     * Time in milliseconds of the last delivery; starting at zero lets the first tag through, and
     * both read paths update it.
     */
    private var lastCalledTime = 0L
    /**
     * While null, tags are still read and logged but nothing is delivered.
     */
    var onReceivedListener: ((String) -> Unit)? = null

    fun checkIfRunning() {
        nfcAdapter?.let {
            it.isEnabled
        }
    }

    /**
     * When the adapter is missing or off, this returns a "canceled" string and leaves the listener
     * and reader mode unchanged. Otherwise the listener is stored before reader mode starts, so
     * the first callback can reach it. The returned string reports the adapter and listener null
     * checks.
     */
    fun enable(tag: String, onReceived: (String) -> Unit): String {
        if (nfcAdapter == null || !nfcAdapter!!.isEnabled) {
            addLog("NFC not available or disabled.")
            return "canceled ${nfcAdapter == null} " + " =${onReceivedListener == null}"
        }
        this.onReceivedListener = onReceived
        // Polls all four NFC technologies, hands tags over without the platform's NDEF probe, and
        // mutes platform sounds.
        val flags = NfcAdapter.FLAG_READER_NFC_A or
                NfcAdapter.FLAG_READER_NFC_B or
                NfcAdapter.FLAG_READER_NFC_F or
                NfcAdapter.FLAG_READER_NFC_V or
                NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or
                NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS
        nfcAdapter?.enableReaderMode(activity, this::handleTag, flags, null)
        addLog("NFC Reader Mode Enabled")
        return "${nfcAdapter == null}  =${onReceivedListener == null}"
    }

    /**
     * onReceivedListener is kept, and a later enable replaces it.
     */
    fun disable(tag: String) {
        nfcAdapter?.disableReaderMode(activity)
        addLog("NFC Reader Mode Disabled")
    }

    fun addLog(message: String){
        Log.d("NfcReader", "addLog:121===$message")
    }
    
    /**
     * Writes two uppercase hex digits per byte, so [0x0A, 0xFF] becomes "0AFF"; a null array gives
     * an empty string.
     */
    private fun bytesToHex(bytes: ByteArray?): String {
        if (bytes == null) return ""
        val sb = StringBuilder()
        for (b in bytes) {
            sb.append(String.format("%02X", b))
        }
        return sb.toString()
    }

    /**
     * Reader-mode callback registered by enable. An exception from either path is logged here
     * rather than thrown.
     */
    private fun handleTag(tag: Tag) {
        addLog("Tag discovered!")
        try {
            // 1) Basic tag metadata
            val tagId = tag.id // byte[]
            val tagIdHex = bytesToHex(tagId)
            addLog("UID (hex): $tagIdHex")

            val techList = tag.techList
            addLog("Tech list: ${techList.joinToString()}")

            // 2) Try to find NDEF data
            val ndef = Ndef.get(tag)
            if (ndef != null) {
                try {
                    ndef.connect()
                    // Prefers the message cached at discovery and reads from the tag only when
                    // none was cached, which needs the connect above.
                    val ndefMessage: NdefMessage? = ndef.cachedNdefMessage ?: ndef.ndefMessage
                    if (ndefMessage != null) {
                        addLog("NDEF message found: ${ndefMessage.records.size} record(s)")
                        for ((i, record) in ndefMessage.records.withIndex()) {
                            val tnf = record.tnf
                            val type = String(record.type, Charsets.UTF_8)
                            addLog(" - Record #$i tnf=$tnf type=$type")
                            val parsedPayload = tryParseNdefPayload(record)
                            val curTime = System.currentTimeMillis()
                            // Fallback and failure strings from tryParseNdefPayload are non-empty,
                            // so they pass this check too. A later record within 500 ms of a
                            // delivery is only logged.
                            if (parsedPayload.isNotEmpty() && curTime - lastCalledTime > 500) {
                                lastCalledTime = curTime
                                onReceivedListener?.invoke(parsedPayload)
                            }
                            addLog("   payload (parsed): $parsedPayload")
                            val pHex = bytesToHex(record.payload)
                            addLog("   payload (hex): $pHex")
                        }
                    } else {
                        addLog("NDEF present but empty")
                    }
                } catch (e: Exception) {
                    addLog("Error reading NDEF: ${e.message}")
                } finally {
                    // Close errors are ignored so they cannot replace the outcome of the read.
                    try {
                        ndef.close()
                    } catch (_: Exception) {
                    }
                }
            } else {
                addLog("NDEF not supported on this tag")
                // Only text that parses as a non-zero Int is delivered: "42" sends "42" and "007"
                // sends "7", while "abc", "0" or an empty read send nothing.
                val parsedPayload = readRawData(tag).toIntOrNull() ?: 0
                val curTime = System.currentTimeMillis()
                if (parsedPayload != 0 && curTime - lastCalledTime > 500) {
                    lastCalledTime = curTime
                    onReceivedListener?.invoke(parsedPayload.toString())
                }
                addLog("Raw Data Attempt Result: $parsedPayload")
            }
            addLog("Tag toString: $tag")

        } catch (e: Exception) {
            addLog("Exception while handling tag: ${e.localizedMessage}")
        }
    }

    /**
     * Returns an empty string for non-Ultralight tags, for read errors and when no text is found,
     * so the caller sees these cases alike.
     */
    private fun readRawData(tag: Tag): String {
        try {
            val mifareUltralight = MifareUltralight.get(tag) ?: return "" // Not a MIFARE Ultralight tag
            try {
                mifareUltralight.connect()
                // MIFARE Ultralight has 16 pages, each 4 bytes long.
                // We read it like a buffer.
                val totalBytesToRead = 16 * 4 // 64 bytes
                val dataBuffer = ByteArray(totalBytesToRead)

                // Read in chunks of 4 pages per command
                for (page in 0 until 16 step 4) {
                    val pageData = mifareUltralight.readPages(page)
                    System.arraycopy(pageData, 0, dataBuffer, page * 4, pageData.size)
                }

                val hexData = bytesToHex(dataBuffer)
                val text = tryParseNdefFromRawHex(hexData)
                if (text.isNullOrEmpty()) return ""
                addLog("Successfully extracted NDEF text from raw data: $text")
                return text

            } catch (e: Exception) {
                addLog("Error reading raw MIFARE Ultralight data: ${e.message}")
                return ""
            } finally {
                try {
                    mifareUltralight.close()
                } catch (_: Exception) { }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Decodes the NDEF TLV's value as one NdefRecord through tryParseNdefPayload. Missing, short
     * or unparsable data gives null.
     */
    private fun tryParseNdefFromRawHex(hexData: String): String? {
        // Convert hex string back to bytes
        val rawBytes = hexToBytes(hexData)

        // Find the NDEF TLV structure
        val NDEF_TL_START: Byte = 0x03
        val tlvIndex = findNdefTlv(rawBytes, NDEF_TL_START)
        if (tlvIndex == -1 || rawBytes.size <= tlvIndex + 2) {
            return null // NDEF TLV not found or malformed
        }

        // The message length is the next byte
        val messageLength = rawBytes[tlvIndex + 1].toInt() and 0xFF

        // Check if we have enough data for the full NDEF message
        if (rawBytes.size < tlvIndex + 2 + messageLength) {
            return null // Not enough data
        }

        // Extract the raw NDEF message bytes (which is one NdefRecord for MIFARE Ultralight usually)
        val ndefMessageBytes = rawBytes.copyOfRange(tlvIndex + 2, tlvIndex + 2 + messageLength)

        if (ndefMessageBytes.isEmpty()) return null

        try {
            // Now we can use the officially supported NdefRecord constructor!
            val record = NdefRecord(ndefMessageBytes)
            // Finally, parse the new record to extract the text
            return tryParseNdefPayload(record)
        } catch (e: Exception) {
            addLog("Failed to construct NdefRecord from raw bytes: ${e.message}")
            return null
        }
    }

    // Walks the TLVs in the data area (from page 4, byte 16) and returns the index of the NDEF TLV, or -1.
    private fun findNdefTlv(bytes: ByteArray, ndefType: Byte): Int {
        var i = 16
        while (i < bytes.size) {
            val type = bytes[i].toInt() and 0xFF
            if (type == (ndefType.toInt() and 0xFF)) return i
            // 0xFE is the terminator TLV, so nothing after it is searched.
            if (type == 0xFE) return -1
            // A NULL TLV is a single byte with no length field.
            if (type == 0x00) { i++; continue }
            if (i + 1 >= bytes.size) return -1
            var len = bytes[i + 1].toInt() and 0xFF
            var header = 2
            // A 0xFF length byte means the next two bytes hold a big-endian length; for example,
            // FF 01 02 gives 258 with a four-byte header.
            if (len == 0xFF) {
                if (i + 3 >= bytes.size) return -1
                len = ((bytes[i + 2].toInt() and 0xFF) shl 8) or (bytes[i + 3].toInt() and 0xFF)
                header = 4
            }
            // Skips any other TLV whole: type 0x01 with length 3 at index 16 moves i to 21.
            i += header + len
        }
        return -1
    }

    /**
     * Inverse of bytesToHex. An odd-length string makes check throw IllegalStateException.
     */
    private fun hexToBytes(hex: String): ByteArray {
        check(hex.length % 2 == 0) { "Must have an even length" }
        return hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    }

    /**
     * Detects common "Well-known type" encodings like:
     *  - RTD_TEXT (T)
     *  - RTD_URI  (U)
     * If it matches, parse and return the text. Otherwise return a generic debug string.
     */
    private fun tryParseNdefPayload(record: NdefRecord): String {
        return try {
            when {
                isTextRecord(record) -> parseTextRecord(record)
                isUriRecord(record) -> parseUriRecord(record)
                else -> {
                    // Fallback: show raw length
                    val p = record.payload
                    "Unknown format; raw len=${p.size}"
                }
            }
        } catch (e: Exception) {
            "Failed to parse: ${e.message}"
        }
    }

    private fun isTextRecord(record: NdefRecord): Boolean {
        return record.tnf == NdefRecord.TNF_WELL_KNOWN &&
                record.type.contentEquals(NdefRecord.RTD_TEXT)
    }

    private fun isUriRecord(record: NdefRecord): Boolean {
        return record.tnf == NdefRecord.TNF_WELL_KNOWN &&
                record.type.contentEquals(NdefRecord.RTD_URI)
    }

    private fun parseUriRecord(record: NdefRecord): String {
        val payload = record.payload
        val prefixCode = payload[0].toInt()
        val prefix = uriPrefix(prefixCode)
        val uri = String(payload, 1, payload!!.size - 1, Charsets.UTF_8)
        return prefix + uri
    }

    /**
     * In the status byte, bit 7 selects UTF-16 over UTF-8 and the low six bits give the language
     * code length. That many bytes are skipped, so payload 02 'e' 'n' 'H' 'i' yields "Hi".
     */
    private fun parseTextRecord(record: NdefRecord): String {
        val payload = record.payload
        val status = payload[0].toInt()
        val isUtf8 = (status and 0x80) == 0
        val languageCodeLength = status and 0x3F
        val text = payload.copyOfRange(languageCodeLength + 1, payload.size)
        return String(text, charset(if (isUtf8) "UTF-8" else "UTF-16"))
    }

    /**
     * Codes other than 0x01–0x04, including 0x00, give no prefix, so the URI is returned as
     * stored.
     */
    private fun uriPrefix(code: Int): String {
        return when (code) {
            0x01 -> "http://www."
            0x02 -> "https://www."
            0x03 -> "http://"
            0x04 -> "https://"
            else -> ""
        }
    }
}
