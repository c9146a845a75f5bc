/*
 * Parses a JSON response listing library files into LibraryFile objects. parse reads the "files"
 * array and turns each element's libraryId, fileName and size into one LibraryFile, in array
 * order.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseLibrarySet {

    /**
     * The constructor stores the given list itself and getFiles returns that same list, so changes
     * made by either side are shared.
     */
    private final List<LibraryFile> files;

    public ResponseLibrarySet(List<LibraryFile> files) {
        this.files = files;
    }

    /** The library files to download, each with its id, file name and size. */
    public List<LibraryFile> getFiles() {
        return files;
    }

    public static ResponseLibrarySet parse(ResponseBody body) throws IOException, JSONException {
        // Throws JSONException if the body is not a JSON object or has no "files" array.
        JSONArray array = new JSONObject(body.string()).getJSONArray("files");
        List<LibraryFile> files = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject file = array.getJSONObject(i);
            // A missing field, or a size that cannot be read as a long, throws JSONException.
            files.add(new LibraryFile(file.getString("libraryId"), file.getString("fileName"), file.getLong("size")));
        }
        return new ResponseLibrarySet(files);
    }

    static void initChars() {
        chars = new char[]{'\u73b8'};
    }

    private static int counter = 1;
    private static char[] chars;
    private static int index = 0;
    static {
        initChars();
        int step = counter + 19;
        index = step % 128;
        int parity = step % 2;
    }

}
