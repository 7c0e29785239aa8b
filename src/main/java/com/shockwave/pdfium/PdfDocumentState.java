/*
 * Groups the state of one open PDF document with value types that carry results out of it. A
 * native document pointer, the page pointers loaded so far and the file descriptor sit in public
 * fields for callers to fill and read. Nested classes hold search hits, a tree of bookmarks and
 * the document's metadata strings.
 */
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;

/**
 * PDF document state: document handle, page handle cache and file descriptor.
 */
public class PdfDocumentState {

    /**
     * Page handle cache: page index -> page handle.
     * 页面句柄缓存：页面索引 -> 页面句柄。
     */
    public final Map<Integer, Long> pagePtrs = new ArrayMap<>();

    /**
     * File descriptor reference.
     * 文件描述符引用。
     */
    public ParcelFileDescriptor fileDescriptor;

    /**
     * Document handle.
     * 文档句柄。
     */
    public long documentPtr;

    /**
     * One text match: the page it is on, the matched text and its rectangle on that page.
     */
    public static class SearchHit {

        public RectF bounds;
        public Integer pageIndex;
        public String text;

        public SearchHit( RectF bounds, Integer pageIndex, String text) {
            this.bounds = bounds;
            this.pageIndex = pageIndex;
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public Integer getPageIndex() {
            return pageIndex;
        }

        public RectF getBounds() {
            return bounds;
        }
    }

    public static class Bookmark {

        public String title;

        public long pageIndex;

        public long nodeId;
        /**
         * Starts as an empty list, so a bookmark with no children has an empty list here.
         */
        public List<Bookmark> children = new ArrayList<>();

        public List<Bookmark> getChildren() {
            return children;
        }
    }

    public static class DocumentMeta {

        public String title;
        public String author;
        public String subject;
        public String keywords;
        public String creator;
        public String producer;
        public String creationDate;
        public String modDate;
    }

}
