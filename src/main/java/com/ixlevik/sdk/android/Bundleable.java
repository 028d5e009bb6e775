/*
 * Interface for reading and writing typed values and lists under string keys.
 */
package com.ixlevik.sdk.android;

import java.util.List;

public interface Bundleable<T> {

  List<T> getList(String key);

  void put(String key, T value);

  void putList(String key, List<T> value);

}
