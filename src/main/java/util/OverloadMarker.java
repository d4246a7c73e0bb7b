package util;

/** Only picks ActionRunnable's kind-21 constructor. */
public final class OverloadMarker {
}
