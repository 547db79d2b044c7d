/*
 * The constructor picks one of two roles. Mode 2 is a growable int queue over a power-of-two
 * array, where head and tail wrap through mask. Modes 0 and 1 read per-sample values from a byte
 * reader. Its header gives a field width and a sample count. readNextNibble then returns whole
 * bytes, shorts, or 4-bit halves of a byte.
 */
package app.core;

import java.util.NoSuchElementException;

public final class IntRingBuffer implements Countable, ValueSource3 {
   // 2 for an int queue; 0 and 1 read sample sizes from the reader held in buffer,
   // with tail as the field size in bits, head as the sample count and mask as the last byte read
   public final int mode;
   public Object buffer;
   public int mask;
   public int head;
   public int tail;
   public int size;

   public IntRingBuffer() {
      this.mode = 2;
      this.buffer = new int[16];
      this.mask = 15;
      this.head = 0;
      // tail starts at -1 so that the first push lands at index 0: (-1 + 1) & 15 = 0.
      this.tail = -1;
      this.size = 0;
   }

   public IntRingBuffer(SampleParser2 header) {
      this.mode = 1;
      ParsableBytes data = header.data;
      this.buffer = data;
      // Jumps to offset 12, then takes the field width from the low byte of one int and the sample
      // count from the next int.
      data.setPosition(12);
      int profile = data.readNonNegativeInt();
      this.tail = 255 & profile;
      this.head = data.readNonNegativeInt();
   }

   public IntRingBuffer(ByteStreamSource header) {
      this.mode = 0;
      ByteBufferReader data = header.data;
      this.buffer = data;
      data.setPosition(12);
      this.tail = 255 & data.readNonNegativeInt();
      this.head = data.readNonNegativeInt();
   }

   @Override
   public final int readNextNibble() {
      int type = this.tail;
      switch(this.mode) {
      case 0:
         if(type == 8) {
            return ((ByteBufferReader)this.buffer).readUnsignedByte();
         } else if(type == 16) {
            return ((ByteBufferReader)this.buffer).readUnsignedShort();
         } else {
            int samples;
            // For widths other than 8 or 16, an even call reads a fresh byte and returns its high
            // nibble, and the next odd call returns the low nibble of that saved byte; byte 167
            // gives (167 & 240) >> 4 = 10, then 167 & 15 = 7.
            if(this.size++ % 2 == 0) {
               int payload = ((ByteBufferReader)this.buffer).readUnsignedByte();
               this.mask = payload;
               samples = (payload & 240) >> 4;
            } else {
               samples = this.mask & 15;
            }

            return samples;
         }
      // Every mode other than 0 reads through ParsableBytes.
      default:
         if(type == 8) {
            return ((ParsableBytes)this.buffer).readUnsignedByte();
         } else if(type == 16) {
            return ((ParsableBytes)this.buffer).readUnsignedShort();
         } else {
            int samples;
            if(this.size++ % 2 == 0) {
               int payload = ((ParsableBytes)this.buffer).readUnsignedByte();
               this.mask = payload;
               samples = (payload & 240) >> 4;
            } else {
               samples = this.mask & 15;
            }

            return samples;
         }
      }
   }

   @Override
   public final int getHead() {
      return this.head;
   }

   public final void push(int i) {
      // Growing only when full keeps the length a power of two, so mask stays length - 1.
      if(this.size == ((int[])this.buffer).length) {
         this.grow();
      }

      int previousTail = this.tail;
      int currentMask = this.mask;
      this.tail = previousTail + 1 & currentMask;
      ((int[])this.buffer)[this.tail] = i;
      ++this.size;
   }

   public void grow() {
      int[] oldBuffer = (int[])this.buffer;
      // Doubling 16 gives 32; a negative result means the length overflowed int.
      int newLength = oldBuffer.length << 1;
      if(newLength < 0) {
         throw new IllegalStateException();
      } else {
         int[] newBuffer = new int[newLength];
         // Unrolls the ring so order is kept: slots from head to the end go first, then those
         // before head. With length 4 and head 2, slots 2, 3, 0, 1 land at 0 to 3, leaving head 0
         // and tail size - 1.
         int firstPart = oldBuffer.length - this.head;
         System.arraycopy(oldBuffer, this.head, newBuffer, 0, firstPart);
         System.arraycopy(oldBuffer, 0, newBuffer, firstPart, this.head);
         this.head = 0;
         this.tail = this.size - 1;
         this.buffer = newBuffer;
         this.mask = newBuffer.length - 1;
      }
   }

   public final int pop() {
      int value;
      // Popping an empty queue throws NoSuchElementException.
      if(this.size == 0) {
         throw new NoSuchElementException();
      } else {
         value = ((int[])this.buffer)[this.head];
         int oldHead = this.head;
         int currentMask = this.mask;
         // Head moves one slot and wraps through the mask; the popped slot keeps its old value.
         this.head = oldHead + 1 & currentMask;
         int newSize = this.size - 1;
         this.size = newSize;
         return value;
      }
   }

   @Override
   public final int getCount() {
      // getCount always returns -1 and hasPending always returns false.
      return -1;
   }

   @Override
   public final boolean hasPending() {
      return false;
   }
}
