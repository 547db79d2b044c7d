/*
 * Read-only view over a ByteStringList. Reads and size go to the delegate, so later changes to the
 * delegate show through. addByteString throws, getUnmodifiableView returns this view, and
 * iterators are wrapped in unmodifiable iterator classes bound to this view. Because set, add and
 * remove are not overridden, AbstractList's defaults throw UnsupportedOperationException.
 */
package app.core;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** An implementation of {@link ByteStringList} that wraps another instance and forbids modification. */
public class UnmodifiableStringList extends AbstractList implements ByteStringList, RandomAccess {

  public final ByteStringList delegate;

  public UnmodifiableStringList(ByteStringList delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get(int index) {
    // The String cast makes a delegate element of another type fail here with ClassCastException.
    return (String) delegate.get(index);
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public Object getRaw(int i) {
    return delegate.getRaw(i);
  }

  @Override
  public List asList() {
    return delegate.asList();
  }

  @Override
  public void addByteString(ByteSequence element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public ByteStringList getUnmodifiableView() {
    return this;
  }

  @Override
  public Iterator iterator() {
    return new UnmodifiableIterator(this);
  }

  @Override
  public ListIterator listIterator(final int index) {
    return new UnmodifiableListIterator(this, index);
  }
}
