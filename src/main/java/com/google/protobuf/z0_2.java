package com.google.protobuf;

import java.util.Arrays;
import java.util.RandomAccess;

public final class z0_2<E> extends a_2<E> implements RandomAccess {

  /**
   * Shared empty list, created immutable; b() returns this single instance cast to any element
   * type.
   */
  public static final z0_2<Object> e =
      new z0_2<Object>(new Object[0], 0, false);

  @SuppressWarnings("unchecked")
  public static <E> E[] a(int size) {
    return (E[]) new Object[size];
  }

  @SuppressWarnings("unchecked")
  public static <E> z0_2<E> b() {
    return (z0_2<E>) e;
  }

  /** The backing store for the list. */
  public E[] c;

  /**
   * The size of the list distinct from the length of the array. That is, it is the number of
   * elements set in the list.
   */
  public int d;

  public z0_2() {
    this(a(10), 0 /* size */, true /* isMutable */);
  }

  @Override
  public z0_2<E> mutableCopyWithCapacity(int capacity) {
    // Capacity below size would make copyOf drop elements.
    if (capacity < d) {
      throw new IllegalArgumentException();
    }
    @SuppressWarnings("unchecked") // E[] is same as Object[] specialized at runtime.
    E[] newArray = (E[]) Arrays.copyOf(c, capacity);
    return new z0_2<>(newArray, d, true);
  }

  @Override
  public void add(int index, E element) {
    ensureIsMutable();
    // index == d is allowed and appends at the end.
    if (index < 0 || index > d) {
      throw new IndexOutOfBoundsException(d(index));
    }

    if (d < c.length) {
      // Shift everything over to make room
      System.arraycopy(c, index, c, index + 1, d - index);
    } else {
      // Resize to 1.5x the size
      int length = ((d * 3) / 2) + 1;
      E[] newArray = a(length);

      // Copy the first part directly
      System.arraycopy(c, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(c, index, newArray, index + 1, d - index);
      c = newArray;
    }

    c[index] = element;
    d++;
    modCount++;
  }

  @Override
  public E get(int index) {
    c(index);
    return c[index];
  }

  @Override
  public E remove(int index) {
    ensureIsMutable();
    c(index);
    E value = c[index];
    // Removing the last element needs no shift.
    if (index < d - 1) {
      System.arraycopy(c, index + 1, c, index, d - index - 1);
    }
    d--;
    modCount++;
    return value;
  }

  @Override
  public E set(int index, E element) {
    ensureIsMutable();
    c(index);
    E toReturn = c[index];
    c[index] = element;
    modCount++;
    return toReturn;
  }

  @Override
  public int size() {
    return d;
  }

  /**
   * Adds the new element to the end of the list.
   *
   * @param element element to add.
   */
  @Override
  public boolean add(E element) {
    ensureIsMutable();

    if (d == c.length) {
      // Resize to 1.5x the size
      int length = ((d * 3) / 2) + 1;
      c = Arrays.copyOf(c, length);
    }

    c[d++] = element;
    modCount++;
    return true;
  }

  private void c(int index) {
    if (index < 0 || index >= d) {
      throw new IndexOutOfBoundsException(d(index));
    }
  }

  private String d(int index) {
    return "Index:" + index + ", Size:" + d;
  }

  public z0_2(E[] array, int size, boolean isMutable) {
    super(isMutable);
    this.c = array;
    this.d = size;
  }
}
