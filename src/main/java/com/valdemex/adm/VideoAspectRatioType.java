/*
 * Maps the two aspect-ratio constants to and from their Thrift wire integers, 0 and 1.
 */
package com.valdemex.adm;

import org.apache.thrift.TEnum;

public enum VideoAspectRatioType implements TEnum {
  WIDESCREEN(0),
  STANDARD(1);

  public final int value;

  private VideoAspectRatioType(int value) {
    this.value = value;
  }

  public int getValue() {
    return this.value;
  }

  public static VideoAspectRatioType findByValue(int value) {
    switch (value)
    {
    // Any integer other than 0 or 1 yields null rather than an exception.
    default: 
      return null;
    case 0: 
      return WIDESCREEN;
    case 1: 
      return STANDARD;
    }
  }
}
