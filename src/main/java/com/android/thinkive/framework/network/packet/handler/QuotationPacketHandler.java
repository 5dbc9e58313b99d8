/*
 * Extends ResponsePacketHandler with fields for a quotation reply: a function number and
 * FunctionBean, paging values, request parameters, response field names and a field-name-to-index
 * map. The parse and build helpers do nothing, and the header length reported is 0. getUnsignedInt
 * is the only helper that computes a value.
 */
package com.android.thinkive.framework.network.packet.handler;

import com.android.thinkive.framework.config.FunctionBean;
import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.edog.ELibrary;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuotationPacketHandler extends ResponsePacketHandler {
    static {
        ELibrary.getLibrary().i1("NDEz");
    }

    private int mCount;
    private int mStart;
    private String mFunNo;
    private FunctionBean mFunctionBean;
    private String[] mFieldParamArray;
    private ArrayList<String> mResponseFieldList;
    private HashMap<String, String> mParam;
    /**
     * Created when the object is built, so it is non-null before any reply is parsed. It maps a
     * String key to an Integer.
     */
    private HashMap<String, Integer> mIndexMap = new HashMap<String, Integer>();

    /**
     * Starts false for every new handler.
     */
    private boolean isStockIndex = false;

    private SocketRequestBean mSocketRequestBean;

    @Override
    public void parseBodyData(ByteBuffer byteBuffer, SocketRequestBean socketRequestBean) {
    }

    @Override
    public void parseHeaderData(byte[] headerData) {
    }

    @Override
    public int returnHeaderLength() {
        return 0;
    }

    private ArrayList<String> parseFieldBytes(byte[] data) {
        // Returns null for any input, so callers must not iterate the result without a check.
        return null;
    }

    private void buildIndexMap(ArrayList<String> fieldNameList) {
    }

    private JSONObject parseData(ByteBuffer data) {
        return null;
    }

    /**
     * 给JSONArray 做初始化
     */
    private void initJsonArray(JSONArray data, String[] fieldNameList) {
    }

    /**
     * 解析子结构
     */
    private void parseOutSet(ByteBuffer byteBuffer,
                             ArrayList<FunctionBean.OutSetBean> list, JSONObject data) {
    }

    private void buildJsonObject(JSONObject jsbj, String name, String structName,
                                 ByteBuffer byteBuffer, int count, boolean isMultipulArray) {
    }

    private void buildJsonArray(JSONArray jsba, String name,
                                ByteBuffer byteBuffer, int count, String type) {
    }


    private void buildJsonArray(JSONArray jsba, String name,
                                ByteBuffer byteBuffer, int count, boolean isMultipulArray) {
    }

    /**
     * Widening to long copies the sign bit into the high 32 bits, and the mask clears them. An int
     * of -1 becomes 4294967295, while 5 stays 5.
     */
    private long getUnsignedInt(int value) {
        return value & 0x00000000ffffffffL;
    }

    private int getUnsignedShort(short value) {
        // Returns 0 whatever short is passed.
        return 0;
    }
}
