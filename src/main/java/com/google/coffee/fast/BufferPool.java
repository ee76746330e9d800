/*
 * Keeps returned byte arrays for reuse under a cap on their total bytes. buffers holds them sorted
 * by length, so takeBuffer can hand out the smallest one that fits. order holds the same arrays in
 * the order they were returned, so trimToSize can drop the oldest first. Both lists and
 * currentSize change together under the object's lock.
 */
package com.google.coffee.fast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class BufferPool {
    protected static final Comparator<byte[]> LENGTH_COMPARATOR = new Comparator<byte[]>() {
        @Override
        public int compare(byte[] left, byte[] right) {
            // Array lengths are never negative, so the subtraction cannot overflow.
            return left.length - right.length;
        }
    };

    /**
     * Return order, oldest first. Entries are the same array objects as in buffers, and removal
     * matches by identity, since arrays do not override equals.
     */
    private List<byte[]> order = new LinkedList<>();
    private List<byte[]> buffers = new ArrayList<>(64);
    /**
     * Sum of the lengths of all pooled arrays.
     */
    private int currentSize = 0;
    private final int maxSize;

    public BufferPool(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Scans upward through the sorted list and takes the first array at least length long, which
     * may be longer than requested; with pooled lengths 4, 8 and 16, a request for 6 gets the
     * 8-byte array. When none fits, a new exact-size array is allocated.
     */
    public byte[] takeBuffer(int length) {
        synchronized (this) {
            for (int i = 0; i < buffers.size(); ++i) {
                byte[] buf = buffers.get(i);
                if (buf.length >= length) {
                    currentSize -= buf.length;
                    buffers.remove(i);
                    order.remove(buf);
                    return buf;
                }
            }
            return new byte[length];
        }
    }

    public synchronized void returnBuffer(byte[] buf) {
        // An array larger than maxSize is dropped, so any single pooled array fits within the cap,
        // and the trim loop can always stop.
        if (buf == null || buf.length > maxSize) {
            return;
        }
        order.add(buf);
        // buffers stay sorted by length so takeBuffer hands out the smallest fitting one
        int index = Collections.binarySearch(buffers, buf, LENGTH_COMPARATOR);
        if (index < 0) {
            index = -index - 1;
        }
        buffers.add(index, buf);
        currentSize += buf.length;
        trimToSize();
    }

    private void trimToSize() {
        synchronized (this) {
            // Evicts by return age, not size: with maxSize 10, returning a 6-byte array and then a
            // 5-byte array gives 11 bytes, so the 6-byte array is dropped.
            while (currentSize > maxSize) {
                byte[] buf = order.remove(0);
                buffers.remove(buf);
                currentSize -= buf.length;
            }
        }
    }
}
