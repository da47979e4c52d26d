package com.handheld.UHF;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the handheld's UHF RFID reader SDK (a device, not rebuilt here). It answers only the
 * calls the app makes; the tags "in the reader's range" are the EPCs in {@link #TAGS_IN_RANGE}.
 */
public class UhfManager {
  /** EPCs of the tags the reader sees; a read returns them while the reader is open. */
  public static final List<byte[]> TAGS_IN_RANGE = new CopyOnWriteArrayList<>();

  private static UhfManager instance;

  private boolean open;

  public static synchronized UhfManager getInstance() {
    if (instance == null) {
      instance = new UhfManager();
    }
    instance.open = true;
    return instance;
  }

  public boolean setOutputPower(int value) {
    return open;
  }

  public boolean setWorkArea(int area) {
    return open;
  }

  public boolean setSensitivity(int value) {
    return open;
  }

  /** One inventory pass: the EPC of every tag in range, or an empty list. */
  public List<byte[]> inventoryRealTime() {
    return open ? new ArrayList<>(TAGS_IN_RANGE) : new ArrayList<byte[]>();
  }

  public void close() {
    open = false;
  }
}
