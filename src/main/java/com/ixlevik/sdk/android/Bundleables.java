/*
 * Wraps an Android Bundle so a caller can store and read values and lists of one element type
 * through the Bundleable interface, without picking the type-specific Bundle method itself. The
 * factory from() inspects the requested class and returns the wrapper for that type. Every wrapper
 * writes to and reads from the Bundle it was given, so changes show up in that Bundle directly.
 * Each putList copies its input into an ArrayList when needed, because the Bundle list methods
 * take ArrayList.
 */
package com.ixlevik.sdk.android;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Bundleables {

  /**
   * Checks run in order, and that order matters: String and Integer are also Serializable, so they
   * are tested first to get their dedicated Bundle methods. A class that is both Parcelable and
   * Serializable gets ParcelableBundle. Any other type throws IllegalArgumentException. The
   * returned wrapper is cast without a runtime check.
   */
  public static <T> Bundleable<T> from(Bundle bundle, Class<T> type) {
    if (String.class.isAssignableFrom(type)) {
      return (Bundleable<T>) new StringBundle(bundle);
    } else if (Integer.class.isAssignableFrom(type)) {
      return (Bundleable<T>) new IntegerBundle(bundle);
    } else if (Parcelable.class.isAssignableFrom(type)) {
      return (Bundleable<T>) new ParcelableBundle(bundle);
    } else if (Serializable.class.isAssignableFrom(type)) {
      return (Bundleable<T>) new SerializableBundle(bundle);
    } else {
      throw new IllegalArgumentException("Object of type " + type.getName() + " not supported");
    }
  }

  public static abstract class AbstractBundleable<T> implements Bundleable<T> {
    public final Bundle mBundle;

    public AbstractBundleable(Bundle bundle) {
      mBundle = bundle;
    }
  }

  public static class StringBundle extends AbstractBundleable<String> {

    public StringBundle(Bundle bundle) {
      super(bundle);
    }

    @Override
    public List<String> getList(String key) {
      return mBundle.getStringArrayList(key);
    }

    @Override
    public void put(String key, String value) {
      mBundle.putString(key, value);
    }

    @Override
    public void putList(String key, List<String> value) {
      // An ArrayList is passed through as the same instance, while any other List is copied first.
      ArrayList<String> list = value instanceof ArrayList ? (ArrayList<String>) value : new ArrayList<>(value);
      mBundle.putStringArrayList(key, list);
    }

  }

  public static final class IntegerBundle extends AbstractBundleable<Integer> {

    public IntegerBundle(Bundle bundle) {
      super(bundle);
    }

    @Override
    public List<Integer> getList(String key) {
      // As with the other Bundle list getters, a missing key yields whatever Bundle returns, not
      // an empty list.
      return mBundle.getIntegerArrayList(key);
    }

    @Override
    public void put(String key, Integer value) {
      // Unboxing a null Integer here throws NullPointerException.
      mBundle.putInt(key, value);
    }

    @Override
    public void putList(String key, List<Integer> value) {
      ArrayList<Integer> list = value instanceof ArrayList ? (ArrayList<Integer>) value : new ArrayList<>(value);
      mBundle.putIntegerArrayList(key, list);
    }

  }

  public static final class ParcelableBundle extends AbstractBundleable<Parcelable> {

    public ParcelableBundle(Bundle bundle) {
      super(bundle);
    }

    @Override
    public List<Parcelable> getList(String key) {
      return mBundle.getParcelableArrayList(key);
    }

    @Override
    public void put(String key, Parcelable value) {
      mBundle.putParcelable(key, value);
    }

    @Override
    public void putList(String key, List<Parcelable> value) {
      ArrayList<Parcelable> list = value instanceof ArrayList ? (ArrayList<Parcelable>) value : new ArrayList<>(value);
      mBundle.putParcelableArrayList(key, list);
    }

  }

  public static final class SerializableBundle extends AbstractBundleable<Serializable> {

    public SerializableBundle(Bundle bundle) {
      super(bundle);
    }

    @Override
    public List<Serializable> getList(String key) {
      // Unlike the other wrappers, a missing key gives a new empty list. A stored value that is
      // not an ArrayList makes the cast throw ClassCastException.
      return mBundle.containsKey(key) ? (ArrayList<Serializable>) mBundle.getSerializable(key) : new ArrayList<>();
    }

    @Override
    public void put(String key, Serializable value) {
      mBundle.putSerializable(key, value);
    }

    @Override
    public void putList(String key, List<Serializable> value) {
      ArrayList<Serializable> list = value instanceof ArrayList ? (ArrayList<Serializable>) value : new ArrayList<>(value);
      // The whole list is stored as one Serializable value, which is why getList casts it back to
      // ArrayList.
      mBundle.putSerializable(key, list);
    }

  }

}
