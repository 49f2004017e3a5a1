/*
 * Turns one iFlytek dictation result into text and merges it with the earlier segments in a map
 * that the caller owns, keyed by segment number. It returns every stored segment joined in the
 * map's iteration order.
 */
package com.lib.xfspeek.action;

import com.iflytek.cloud.RecognizerResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class JsonParserUtil {

    /**
     * 解析听写结果：把本段结果的词拼起来，按段号 "sn" 存入缓存，返回缓存中各段按顺序拼接的全文。
     * 缓存应是 LinkedHashMap，才能保持各段的先后顺序。
     */
    public static String getSpeechResult(RecognizerResult results, HashMap<String, String> iatResults) {
        try {
            JSONObject joResult = new JSONObject(results.getResultString());
            StringBuilder text = new StringBuilder();
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个候选
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                if (items.length() > 0) {
                    text.append(items.getJSONObject(0).getString("w"));
                }
            }
            // A repeated "sn" overwrites the text stored before it, so a corrected segment
            // replaces the old one instead of being added twice.
            iatResults.put(joResult.optString("sn"), text.toString());
        } catch (JSONException e) {
            // On malformed JSON the map is left unchanged, and the text built from earlier
            // segments is still returned.
            e.printStackTrace();
        }
        StringBuilder all = new StringBuilder();
        for (String part : iatResults.values()) {
            all.append(part);
        }
        return all.toString();
    }
}
