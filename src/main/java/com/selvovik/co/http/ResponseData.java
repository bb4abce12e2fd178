/*
 * Holds the four parts of a server answer, fixed at construction since there are no setters.
 * HttpUtils fills them from the answer's JSON, or puts a non-JSON body's raw text in MSG with STS
 * false.
 */
package com.selvovik.co.http;

/**
 * The server's answer: STS, CODE, MSG and DATA (the JSON text of the answer's DATA).
 */
public class ResponseData {
    private boolean STS;
    private int CODE;
    private String MSG;
    private String DATA;

    public ResponseData(boolean STS, int CODE, String MSG, String DATA) {
        this.STS = STS;
        this.CODE = CODE;
        this.MSG = MSG;
        this.DATA = DATA;
    }

    public boolean getSTS() {
        return STS;
    }

    public int getCODE() {
        return CODE;
    }

    public String getMSG() {
        return MSG;
    }

    public String getDATA() {
        return DATA;
    }

    @Override
    public String toString() {
        // DATA is printed without quotes, unlike MSG.
        return "ResponseData{STS=" + STS + ", CODE=" + CODE + ", MSG='" + MSG + "', DATA=" + DATA + "}";
    }
}
