/*
 * Stand-in face finding, shared by the face SDK's stand-in (PhoenixJNIWrapper) and the OmniMatch
 * face detector and face template stand-ins, so that a face is framed the same way whichever of
 * them finds it. Not a face detector: a face is a region of skin-coloured pixels, so a printed
 * black-and-white code is never one. The same region splitting serves the OmniMatch object finder.
 */
package com.ralvanor.camerakit;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class FaceFinder {

    private FaceFinder() {
    }

    /**
     * Boxes {left, top, right, bottom} of the faces in the pixels (ARGB, row after row), largest
     * first: regions of skin-coloured pixels covering at least 0.1% of the picture.
     */
    public static List<int[]> faces(int[] argb, int width, int height) {
        boolean[][] skin = new boolean[width][height];
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                skin[x][y] = isSkin(argb[y * width + x]);
        List<int[]> boxes = new ArrayList<>();
        cut(skin, 0, 0, width, height, boxes);
        boxes.removeIf(box -> area(box) * 1000L < (long) width * height);
        boxes.sort(Comparator.comparingInt(FaceFinder::area).reversed());
        return boxes;
    }

    private static int area(int[] box) {
        return (box[2] - box[0]) * (box[3] - box[1]);
    }

    /**
     * Adds the boxes of the regions larger than 3 x 3 pixels in the area: it shrinks the area to its
     * marked pixels, then splits it at a column, else a row, holding none.
     */
    public static void cut(boolean[][] marked, int left, int top, int right, int bottom, List<int[]> boxes) {
        int l = right, t = bottom, r = left, b = top;
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                if (marked[x][y]) {
                    l = Math.min(l, x);
                    t = Math.min(t, y);
                    r = Math.max(r, x + 1);
                    b = Math.max(b, y + 1);
                }
            }
        }
        for (int x = l + 1; x < r - 1; x++) {
            if (empty(marked, x, x + 1, t, b)) {
                cut(marked, l, t, x, b, boxes);
                cut(marked, x + 1, t, r, b, boxes);
                return;
            }
        }
        for (int y = t + 1; y < b - 1; y++) {
            if (empty(marked, l, r, y, y + 1)) {
                cut(marked, l, t, r, y, boxes);
                cut(marked, l, y + 1, r, b, boxes);
                return;
            }
        }
        if (r - l > 3 && b - t > 3)
            boxes.add(new int[]{l, t, r, b});
    }

    private static boolean empty(boolean[][] marked, int left, int right, int top, int bottom) {
        for (int x = left; x < right; x++)
            for (int y = top; y < bottom; y++)
                if (marked[x][y])
                    return false;
        return true;
    }

    public static boolean isSkin(int argb) {
        int r = (argb >> 16) & 0xff, g = (argb >> 8) & 0xff, b = argb & 0xff;
        int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && max - min > 15 && Math.abs(r - g) > 15 && r > g && r > b;
    }
}
