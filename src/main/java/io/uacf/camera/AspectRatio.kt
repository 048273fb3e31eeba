package io.uacf.camera

import android.os.Parcel
import android.os.Parcelable

/**
 * An aspect ratio kept in lowest terms, e.g. 4:3 or 16:9. Ratios compare by their width over height.
 */
class AspectRatio private constructor(val x: Int, val y: Int) : Comparable<AspectRatio>, Parcelable {

    /**
     * Whether a size of the given width and height has this ratio.
     */
    fun matches(width: Int, height: Int): Boolean {
        val gcd = gcd(width, height)
        return gcd != 0 && x == width / gcd && y == height / gcd
    }

    fun toFloat(): Float = x.toFloat() / y

    /**
     * The same ratio turned a quarter, e.g. 3:4 for 4:3.
     */
    fun inverse(): AspectRatio = of(y, x)

    override fun compareTo(other: AspectRatio): Int = toFloat().compareTo(other.toFloat())

    override fun equals(other: Any?): Boolean = other is AspectRatio && other.x == x && other.y == y

    override fun hashCode(): Int = y xor ((x shl (Int.SIZE_BITS / 2)) or (x ushr (Int.SIZE_BITS / 2)))

    override fun toString(): String = "$x:$y"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(x)
        dest.writeInt(y)
    }

    companion object {
        /**
         * The ratio of x to y, reduced, e.g. of(1920, 1080) is 16:9.
         */
        @JvmStatic
        fun of(x: Int, y: Int): AspectRatio {
            val gcd = gcd(x, y)
            return if (gcd == 0) AspectRatio(x, y) else AspectRatio(x / gcd, y / gcd)
        }

        @JvmStatic
        fun parse(s: String): AspectRatio {
            val position = s.indexOf(':')
            require(position != -1) { "Malformed aspect ratio: $s" }
            return of(s.substring(0, position).toInt(), s.substring(position + 1).toInt())
        }

        private fun gcd(a: Int, b: Int): Int {
            var x = a
            var y = b
            while (y != 0) {
                val c = y
                y = x % y
                x = c
            }
            return x
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AspectRatio> {
            override fun createFromParcel(source: Parcel): AspectRatio = of(source.readInt(), source.readInt())

            override fun newArray(size: Int): Array<AspectRatio?> = arrayOfNulls(size)
        }
    }
}
