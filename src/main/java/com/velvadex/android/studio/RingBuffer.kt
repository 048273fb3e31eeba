/*
 * Fixed-capacity circular buffer that always keeps the most recent inserts, up to capacity of
 * them. head is the next slot to write and tail is the oldest element. size tells empty apart from
 * full when head equals tail. Inserting into a full buffer silently drops the oldest element.
 * Either end can be peeked at or removed, and increment and decrement wrap the indices around
 * capacity.
 */
package com.velvadex.android.studio

import androidx.annotation.VisibleForTesting

import java.util.ArrayList

class RingBuffer<T> @Throws(IllegalArgumentException::class)
constructor(val capacity: Int) {
    private val backingArray: MutableList<T?>
    private var tail: Int = 0
    private var head: Int = 0

    var size: Int = 0
        private set

    /**
     * Fills the list with capacity nulls so later indexed writes hit existing slots, since
     * ArrayList set on an index that does not exist throws.
     */
    init {
        if (capacity <= 0) {
            throw IllegalArgumentException("Cannot initiate Ring Buffer with capacity less than 0")
        } else {
            val backingArray = ArrayList<T?>()
            for (i in 0 until capacity) {
                backingArray.add(i, null)
            }
            this.backingArray = backingArray
        }
    }

    fun insertHead(t: T) {
        // When full, tail moves past the oldest element before its slot is overwritten. E.g.
        // capacity 3 holding a,b,c with head=tail=0: inserting d writes slot 0, tail becomes 1,
        // and the order is b,c,d.
        if (isFull) {
            tail = increment(tail)
            size--
        }
        backingArray[head] = t
        head = increment(head)
        size++
    }

    fun peekHead(): T? {
        return if (isEmpty) {
            // head points one past the newest element, so the newest sits at the slot before it.
            null
        } else backingArray[decrement(head)]
    }

    fun peekTail(): T? {
        return if (isEmpty) {
            null
        } else backingArray[tail]
    }

    fun removeHead(): T? {
        if (!isEmpty) {
            // head is moved back first because it points at a free slot. The slot is then nulled
            // so the buffer no longer holds the reference.
            head = decrement(head)
            size--
            val containedAtHead = backingArray[head]
            backingArray[head] = null
            return containedAtHead
        }
        return null
    }

    fun removeTail(): T? {
        if (!isEmpty) {
            val containedAtTail = backingArray[tail]
            backingArray[tail] = null
            tail = increment(tail)
            size--
            return containedAtTail
        }
        return null
    }

    val isEmpty: Boolean
        get() = size == 0

    val isFull: Boolean
        get() = size == capacity

    @VisibleForTesting
    internal fun increment(idx: Int): Int {
        var idx = idx
        idx++
        if (idx >= capacity) {
            idx -= capacity
        }
        return idx
    }

    @VisibleForTesting
    internal fun decrement(idx: Int): Int {
        var idx = idx
        idx--
        if (idx < 0) {
            idx += capacity
        }
        return idx
    }
}
