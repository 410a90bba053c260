/*
 * Represents one logical byte sequence spread across several arrays without joining them. A
 * directory lists each segment's cumulative end position, followed by each segment's start offset
 * in its array. Single-byte reads, comparisons and hashes walk the segments in order, turning a
 * logical position into an array index through the directory. Text conversions and toByteArray
 * first flatten everything with copyToArray, while write hands the arrays to a Buffer as shared
 * segments rather than copying bytes.
 */
package app.bytes

import support.SegmentUtil.segmentIndex
import util.ByteUtils.arrayRangeEquals
import util.ByteUtils.checkOffsetAndCount
import java.security.MessageDigest

/**
 * A byte string backed by several byte arrays. The first half of [directory] holds the cumulative
 * end position of each segment, the second half the start offset of each segment's data.
 */
class SegmentedByteString(
    @Transient @JvmField val segments: Array<ByteArray>,
    @Transient @JvmField val directory: IntArray,
) : ByteString(EMPTY.data) {

    /**
     * The last cumulative end is the total length; for two segments with directory [3, 7, 2, 0]
     * the size is 7.
     */
    override val size: Int
        get() = directory[segments.size - 1]

    /**
     * Flattens into one contiguous ByteString and delegates, so each of these calls copies every
     * byte.
     */
    override fun utf8(): String = ByteString(copyToArray()).utf8()
    override fun base64(): String = ByteString(copyToArray()).base64()
    override fun toAsciiLowercase(): ByteString = ByteString(copyToArray()).toAsciiLowercase()
    override fun toByteArray(): ByteArray = copyToArray()

    override fun toString(): String = ByteString(copyToArray()).toString()

    override fun getByte(pos: Int): Byte {
        // Bounds-checks pos against the total size before any directory lookup.
        checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
        val segment = segmentIndex(this, pos)
        // With directory [3, 7, 2, 0], pos 5 falls in segment 1, giving segmentOffset 3 and
        // dataOffset 0, so index 2 of segments[1] is read.
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val dataOffset = directory[segment + segments.size]
        return segments[segment][pos - segmentOffset + dataOffset]
    }

    /**
     * Segment s holds directory[s] minus the previous end, starting at directory[segments.size +
     * s] in its array; pieces are appended in segment order.
     */
    fun copyToArray(): ByteArray {
        val result = ByteArray(size)
        var segOffset = 0
        var n = 0
        for (s in segments.indices) {
            val dataOffset = directory[segments.size + s]
            val segmentSize = directory[s] - segOffset
            segments[s].copyInto(
                result, n,
                dataOffset, dataOffset + segmentSize
            )
            n += segmentSize
            segOffset += segmentSize
        }

        return result
    }

    /**
     * Links the backing arrays into buffer as shared segments instead of copying; pos starts at 0,
     * so the first byteCount bytes are written.
     */
    override fun write(buffer: Buffer, byteCount: Int) {
        var pos = 0
        val end = pos + byteCount
        val segment = segmentIndex(this, pos)
        var segOffset = segment
        while (pos < end) {
            val segmentOffset = if (segOffset == 0) 0 else directory[segOffset - 1]
            val currentSegment = directory[segOffset] - segmentOffset
            val offset = directory[segments.size + segOffset]
            // Clamps to the end of this segment or of the request; with ends [3, 7] and byteCount
            // 5 the pieces are 3 then 2 bytes.
            val toCopy = Math.min(end, segmentOffset + currentSegment) - pos
            val data = pos - segmentOffset + offset
            val newSegment =
                Segment(
                    segments[segOffset],
                    data,
                    data + toCopy,
                    shared = true
                )

            // An empty buffer gets a one-node circular list; otherwise the node is pushed after
            // the tail, head.prev.
            if (buffer.head == null) {
                newSegment.prev = newSegment
                newSegment.next = newSegment
                buffer.head = newSegment
            } else {
                buffer.head!!.prev!!.push(newSegment)
            }
            pos += toCopy
            segOffset++
        }
        buffer.size += byteCount
    }

    /**
     * Compares this sequence's first byteCount bytes with other from its position 0, one segment
     * slice at a time; too few bytes here yields false.
     */
    override fun rangeEquals(other: ByteString, byteCount: Int): Boolean {
        var off = 0
        var otherOff = 0
        if (size - byteCount < 0) {
            return false
        }

        var segment = segmentIndex(this, 0)
        while (off < byteCount) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
            val segmentSize = directory[segment] - segmentOffset
            val data = directory[segments.size + segment]
            val slice = Math.min(byteCount, segmentOffset + segmentSize) - off
            if (!other.rangeEquals(otherOff, segments[segment], data + off - segmentOffset, slice)) {
                return false
            }

            otherOff += slice
            off += slice
            segment++
        }

        return true
    }

    override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        var off = offset
        var otherOff = otherOffset
        var byteCnt = byteCount
        // Out-of-range offsets or counts return false rather than throwing.
        if (off < 0 || off > size - byteCnt || otherOff < 0 || otherOff > other.size - byteCnt) {
            return false
        }

        val end = off + byteCnt
        var segment = segmentIndex(this, off)
        while (off < end) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
            val segmentSize = directory[segment] - segmentOffset
            val data = directory[segments.size + segment]
            val slice = Math.min(end, segmentOffset + segmentSize) - off
            if (!arrayRangeEquals(segments[segment], data + off - segmentOffset, other, otherOff, slice)) {
                return false
            }

            otherOff += slice
            off += slice
            segment++
        }

        return true
    }

    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        // Sizes are matched first, so comparing size bytes covers both sequences whole.
        other is ByteString -> other.size == size && rangeEquals(other, size)
        else -> false
    }

    /**
     * Feeding each segment's range in order yields the same digest as the flattened bytes.
     */
    override fun hashWith(algorithm: String): ByteString {
        val messageDigest = MessageDigest.getInstance(algorithm)
        var segmentOffset = 0
        for (s in segments.indices) {
            val data = directory[segments.size + s]
            val segmentSize = directory[s] - segmentOffset
            messageDigest.update(segments[s], data, segmentSize)
            segmentOffset += segmentSize
        }

        return ByteString(messageDigest.digest())
    }

    override fun hashCode(): Int {
        // Zero means not yet computed, so content hashing to 0 is recomputed each call; bytes [1,
        // 2] give 31 × 32 + 2 = 994.
        var result = hashCode
        if (result != 0) return result
        var segmentOffset = 0
        result = 1
        for (s in segments.indices) {
            val data = directory[segments.size + s]
            val segmentSize = directory[s] - segmentOffset
            var i = data
            val limit = data + segmentSize
            while (i < limit) {
                result =
                    (31 * result) + segments[s][i].toInt()
                i++
            }
            segmentOffset += segmentSize
        }

        hashCode = result
        return result
    }
}
