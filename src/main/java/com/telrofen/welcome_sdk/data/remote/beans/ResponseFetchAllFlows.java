/*
 * Parses an OkHttp response body holding a JSON array of flow objects into a list. parse reads the
 * whole body as one string, which consumes it. It then hands each element, cast to JSONObject, to
 * Flow.parseFlowOrNull and keeps only the non-null results, which getFlows returns.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@Deprecated
public class ResponseFetchAllFlows {
    private static int branchCounter;
    private static int branchSeed = 1;
    private final List<Flow> flows;

    private ResponseFetchAllFlows(List<Flow> flows) {
        this.flows = flows;
    }

    public final List<Flow> getFlows() {
        int unused = 2 % 2;
        int seed = branchSeed;
        int next = seed + 51;
        branchCounter = next % 128;
        int parity = next % 2;
        List<Flow> result = this.flows;
        int following = seed + 59;
        branchCounter = following % 128;
        if (following % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public static ResponseFetchAllFlows parse(ResponseBody responseBody) throws IOException {
        int unused = 2 % 2;
        String string = responseBody.string();
        List<Flow> flowList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(string);
            int i = 0;
            while (i < jsonArray.length()) {
                int next = branchSeed + 57;
                branchCounter = next % 128;
                int parity = next % 2;
                // An element that is not a JSON object makes this cast throw ClassCastException,
                // which the JSONException handler below does not catch.
                Flow flow = Flow.parseFlowOrNull((JSONObject) jsonArray.get(i));
                if (flow != null) {
                    int following = branchCounter + 67;
                    branchSeed = following % 128;
                    if (following % 2 != 0) {
                        flowList.add(flow);
                    } else {
                        flowList.add(flow);
                        throw null;
                    }
                }
                i++;
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
        return new ResponseFetchAllFlows(flowList);
    }
}
