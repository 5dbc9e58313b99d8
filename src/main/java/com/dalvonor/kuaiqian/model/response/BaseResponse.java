package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.dalvonor.kuaiqian.network.ContentBridge;
import com.squareup.wire.Message;

import java.lang.reflect.Field;

/**
 * The answer to a part-001 request: code, message and request id of the answer's header, and the
 * content read by the subclass in parseResponse. The content arrives as the built Content and is
 * handed to parseResponse as the request's part-001 message (e.g. an OmsMessage whose msgContent
 * holds the answer's fields).
 */
public class BaseResponse extends com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse<Content> {

    public String resultCode = "";
    public String message = "";
    public String requestId = "";
    public String bizType = "";
    /** The answer's message, under the name the pay screens read it. */
    public String errorMessage = "";

    public BaseResponse() {
    }

    public BaseResponse(String code, String message) {
        super(code, message);
        this.resultCode = code;
        this.message = message;
    }

    public final String getCode() {
        return resultCode;
    }

    public final String getResultCode() {
        return resultCode;
    }

    public final String getErrorCode() {
        return resultCode;
    }

    public final String getMessage() {
        return message;
    }

    public final void setResultCode(String code) {
        setResponseCode(code);
    }

    @Override
    public void setResponseCode(String responseCode) {
        super.setResponseCode(responseCode);
        this.resultCode = responseCode;
    }

    @Override
    public void setResponseMsg(String responseMsg) {
        super.setResponseMsg(responseMsg);
        this.message = responseMsg;
        this.errorMessage = responseMsg;
    }

    @Override
    public void setRequestId(String requestId) {
        super.setRequestId(requestId);
        this.requestId = requestId;
    }

    /** Takes the request's id and code; subclasses fill a local answer here. */
    public void fillRequest(RequestModel request) {
        if (request != null) {
            setRequestId(request.requestId);
            bizType = request.bizType;
        }
    }

    /** Reads the answer's content; message is the request's part-001 message (or the Content). */
    public void parseResponse(Message message, RequestModel request) {
    }

    @Override
    public void buildMock(RequestSpec<Content> request) {
        if (request instanceof RequestModel) {
            fillRequest((RequestModel) request);
        }
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> request) {
        if (!(request instanceof RequestModel)) {
            parseResponse(content, null);
            return;
        }
        RequestModel model = (RequestModel) request;
        bizType = model.bizType;
        parseResponse(toMessage(content, model.contentClass()), model);
    }

    /**
     * The content as the part-001 message that holds a msgContent of the given class (e.g.
     * OmsMessage for OmsMessage.MsgContent); the Content itself when there is none.
     */
    static Message toMessage(Content content, Class<?> contentClass) {
        if (contentClass == null || !Message.class.isAssignableFrom(contentClass)) {
            return content;
        }
        Object msgContent = ContentBridge.build(content, contentClass);
        Class<?> outer = contentClass.getEnclosingClass();
        if (msgContent == null) {
            return content;
        }
        if (outer == null) {
            return (Message) msgContent;
        }
        try {
            Object builder = ContentBridge.builderOf(outer);
            Field field = builder.getClass().getField("msgContent");
            field.set(builder, msgContent);
            return (Message) builder.getClass().getMethod("build").invoke(builder);
        } catch (Exception e) {
            return (Message) msgContent;
        }
    }
}
