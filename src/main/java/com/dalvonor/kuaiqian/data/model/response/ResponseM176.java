/*
 * Collects physical cards from the server reply into a list of CardEntity. fromMessage maps each
 * Content.SolidCard, decrypting the card number and member code, and appends it through
 * addEntityCard. Because entries are appended rather than replacing the list, parsing twice, or
 * parsing after buildMock, leaves both sets of cards in it.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.CardEntity;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.util.ArrayList;
import java.util.List;

public class ResponseM176 extends BaseResponse<Content> {


    // data body bengin
    private List<CardEntity> entityCardList;
    // data body end

    public ResponseM176() {
        // addEntityCard relies on this list being non-null. Passing null to setEntityCardList
        // would make the next add throw a NullPointerException.
        this.entityCardList = new ArrayList<CardEntity>();

    }

    @Override
    public void buildMock(RequestSpec<Content> query) {
        super.buildMock(query);
        setResponseCode("00");
        setResponseMsg("成功");
        setRequestId(getRequestId());
        CardEntity mock = new CardEntity();
        mock.cardId = "2301";
        mock.pan = "6200480720003572";
        mock.status = "0";
        // The mock reply holds a single card with status "0".
        addEntityCard(mock);
    }

    @Override
    public void fromMessage(Content response, RequestSpec<Content> request) {
        super.fromMessage(response, request);
        for (Content.SolidCard solidCard : response.solidCard) {
            CardEntity item = new CardEntity();
            item.cardId = solidCard.cardId;
            // pan and userMebCode arrive encrypted and are stored decrypted, while cardId, status
            // and both timestamps are copied unchanged.
            item.pan = RsaCipher.decryptWithAesKey(solidCard.pan);
            item.userMebCode = RsaCipher.decryptWithAesKey(solidCard.userMebCode);
            item.status = solidCard.status;
            item.crtTime = solidCard.crtTime;
            item.updTime = solidCard.updTime;
            addEntityCard(item);
        }
    }

    public List<CardEntity> getEntityCardList() {
        return entityCardList;
    }

    public void setEntityCardList(List<CardEntity> entityCardList) {
        this.entityCardList = entityCardList;
    }

    public void addEntityCard(CardEntity entity) {
        this.entityCardList.add(entity);
    }


}
