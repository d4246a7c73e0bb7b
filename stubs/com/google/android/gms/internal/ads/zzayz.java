// Stand-in for the Google Mobile Ads SDK: a content fetch: a() collects a view tree's text, d is the queue of fetched content.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.ads.ViewFetchResult;

import java.util.ArrayList;
import java.util.List;

public final class zzayz {
    /** The fetched content, in the order it was queued. */
    public static final class ContentQueue {
        public final List<zzayp> items = new ArrayList<>();

        public synchronized boolean zzd(zzayp content) {
            return items.contains(content);
        }

        public synchronized void zzb(zzayp content) {
            items.add(content);
        }
    }

    public final ContentQueue d = new ContentQueue();
    public int f, g, h, i, j, k, l;
    public boolean o;
    /** The tag of views already fetched. */
    public String m;

    /** Adds the text of each TextView (primary) and counts each WebView (secondary). */
    public ViewFetchResult a(View view, zzayp content) {
        if (view instanceof TextView) {
            content.addText(((TextView) view).getText());
            return new ViewFetchResult(1, 0);
        }
        if (view instanceof WebView) {
            return new ViewFetchResult(0, 1);
        }
        int primary = 0;
        int secondary = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                ViewFetchResult child = a(group.getChildAt(index), content);
                primary += child.primaryCount;
                secondary += child.secondaryCount;
            }
        }
        return new ViewFetchResult(primary, secondary);
    }
}
