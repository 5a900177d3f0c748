package com.ixnotec.sortearequipospremios;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
