package com.velvadex.android.time

import android.os.SystemClock
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

/**
 * Asks one NTP server for the time (SNTP, RFC 4330). After a successful [requestTime], [ntpTime]
 * is the server's time at the moment [ntpTimeReference] (elapsedRealtime) was read.
 */
class SntpClient {

    var ntpTime: Long = 0
        private set

    var ntpTimeReference: Long = 0
        private set

    var roundTripTime: Long = 0
        private set

    /**
     * Blocks for up to [timeout] ms. Returns false when the server does not answer or answers
     * with a packet that cannot be used.
     */
    fun requestTime(host: String, timeout: Int): Boolean {
        return try {
            DatagramSocket().use { socket ->
                socket.soTimeout = timeout
                val address = InetAddress.getByName(host)
                val buffer = ByteArray(NTP_PACKET_SIZE)
                val request = DatagramPacket(buffer, buffer.size, address, NTP_PORT)

                // Mode 3 (client), version 3.
                buffer[0] = (NTP_MODE_CLIENT or (NTP_VERSION shl 3)).toByte()

                val requestTime = System.currentTimeMillis()
                val requestTicks = SystemClock.elapsedRealtime()
                writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime)
                socket.send(request)

                val response = DatagramPacket(buffer, buffer.size)
                socket.receive(response)
                val responseTicks = SystemClock.elapsedRealtime()
                val responseTime = requestTime + (responseTicks - requestTicks)

                val mode = buffer[0].toInt() and 0x7
                val stratum = buffer[1].toInt() and 0xff
                val originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET)
                val receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET)
                val transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET)
                if (mode != NTP_MODE_SERVER && mode != NTP_MODE_BROADCAST) return false
                if (stratum == 0 || stratum > NTP_STRATUM_MAX) return false
                if (transmitTime == 0L) return false

                // Round trip less the time the server held the packet; the offset is the mean of
                // the two one-way differences.
                roundTripTime = (responseTicks - requestTicks) - (transmitTime - receiveTime)
                val clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2
                ntpTime = responseTime + clockOffset
                ntpTimeReference = responseTicks
                true
            }
        } catch (e: Exception) {
            false
        }
    }

    private fun read32(buffer: ByteArray, offset: Int): Long {
        var value = 0L
        for (i in 0 until 4) {
            value = (value shl 8) or (buffer[offset + i].toLong() and 0xff)
        }
        return value
    }

    /** NTP seconds since 1900 plus a 32-bit fraction, as Java ms since 1970. */
    private fun readTimeStamp(buffer: ByteArray, offset: Int): Long {
        val seconds = read32(buffer, offset)
        val fraction = read32(buffer, offset + 4)
        if (seconds == 0L && fraction == 0L) return 0
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L
    }

    private fun writeTimeStamp(buffer: ByteArray, offset: Int, time: Long) {
        val seconds = time / 1000L + OFFSET_1900_TO_1970
        val fraction = (time % 1000L) * 0x100000000L / 1000L
        for (i in 0 until 4) {
            buffer[offset + i] = (seconds shr (24 - 8 * i)).toByte()
            buffer[offset + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
        }
    }

    private companion object {
        const val NTP_PORT = 123
        const val NTP_PACKET_SIZE = 48
        const val NTP_MODE_CLIENT = 3
        const val NTP_MODE_SERVER = 4
        const val NTP_MODE_BROADCAST = 5
        const val NTP_VERSION = 3
        const val NTP_STRATUM_MAX = 15
        const val ORIGINATE_TIME_OFFSET = 24
        const val RECEIVE_TIME_OFFSET = 32
        const val TRANSMIT_TIME_OFFSET = 40

        /** Seconds from 1 January 1900 to 1 January 1970. */
        const val OFFSET_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L
    }
}
