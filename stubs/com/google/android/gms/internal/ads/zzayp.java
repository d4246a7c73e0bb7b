// Stand-in for the Google Mobile Ads SDK: the content fetched from a view; zzm() turns its text into the key k (0 for none).
package com.google.android.gms.internal.ads;

public final class zzayp {
    private final StringBuilder text = new StringBuilder();
    public int k;

    /** The fetch's settings; this stand-in keeps no limits. */
    public zzayp(int f, int g, int h, int i, int j, int k, int l, boolean o) {
    }

    public void addText(CharSequence value) {
        if (text.length() > 0) {
            text.append(' ');
        }
        text.append(value);
    }

    public void zzm() {
        k = text.length() == 0 ? 0 : text.toString().hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zzayp && ((zzayp) other).text.toString().contentEquals(text);
    }

    @Override
    public int hashCode() {
        return text.toString().hashCode();
    }
}
