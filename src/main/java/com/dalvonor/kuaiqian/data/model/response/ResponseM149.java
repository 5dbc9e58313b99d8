/*
 * Parses the user's payment-product query. fromMessage decrypts the member code, normalises the
 * max limit and maps each Content.AtpProd into a TextTriple, while buildMock fills three fixed
 * products for offline use. In each triple, first is finProdType, second is category and third is
 * status, so the FREE_PWD_PAY_TYPE constants apply to first and STATUS_ON and STATUS_OFF apply to
 * third.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.TextTriple;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户支付产品查询
 */
public class ResponseM149 extends BaseResponse<Content> {

    public static final String STATUS = "status";

    /**
     * 最大支付限额，如果为无限制则固定返回-1
     */
    public static final String MAX_HAS_NO_LIMIT_AMOUNT = "-1";

    /**
     * atpProd 产品状态，0:关闭 1:开启
     */
    public static final String STATUS_ON = "1";
    public static final String STATUS_OFF = "0";

    /**
     * finProdType
     * 产品名称
     * 10 免密支付
     * 11 免密支付大额
     */
    public static final String FREE_PWD_PAY_TYPE_1 = "10";
    public static final String FREE_PWD_PAY_TYPE_2 = "11";


    public ResponseM149() {


    }

    @Override
    public void buildMock(RequestSpec<Content> query) {
        super.buildMock(query);
        TextTriple product1 = new TextTriple();
        product1.first = "1";
        // All three mock products are switched off, with ids "1" to "3" and the second slot
        // holding toPercent results for 2000, 1000 and 3000.
        product1.third = STATUS_OFF;
        product1.second = AmountFormatter.toPercent("2000");
        TextTriple product2 = new TextTriple();
        product2.first = "2";
        product2.third = STATUS_OFF;
        product2.second = AmountFormatter.toPercent("1000");
        TextTriple product3 = new TextTriple();
        product3.first = "3";
        product3.third = STATUS_OFF;
        product3.second = AmountFormatter.toPercent("3000");
        List<TextTriple> list = new ArrayList<TextTriple>();
        list.add(product1);
        list.add(product2);
        list.add(product3);
        setFinanceProducts(list);
        setResponseCode("00");
        // Writes back the request id the base class holds after super.buildMock.
        setRequestId(getRequestId());
    }

    // data body bengin
    private String userMebCode;
    /**
     * Holds either the raw "-1" or empty value from the server, or the formatScaled result of any
     * other value.
     */
    private String max;
    // map 1->3
    private List<TextTriple> financeProducts;

    // data body end


    @Override
    public void fromMessage(Content response, RequestSpec<Content> request) {
        super.fromMessage(response, request);
        // mebCode arrives encrypted and is stored decrypted by RsaCipher.decryptWithAesKey.
        setUserMebCode(RsaCipher.decryptWithAesKey(response.mebCode));
        // The sentinel and empty values skip formatting, so "-1" is stored as "-1" and an empty
        // value stays empty. Any other value, such as "500000", goes through
        // AmountFormatter.formatScaled(value, 0, 100).
        if (MAX_HAS_NO_LIMIT_AMOUNT.equals(response.max) || StringUtil.isEmpty(response.max)) {
            setMax(response.max);
        } else {
            setMax(AmountFormatter.formatScaled(response.max, 0, 100));
        }

        List<Content.AtpProd> ori = response.atpProd;

        // A new list is built per call in server order, and it replaces whatever buildMock or an
        // earlier parse stored.
        List<TextTriple> finalList = new ArrayList<TextTriple>();
        for (Content.AtpProd prod : ori) {
            TextTriple product = new TextTriple();
            product.first = prod.finProdType;
            product.second = prod.category;
            product.third = prod.status;
            finalList.add(product);
        }

        setFinanceProducts(finalList);
    }

    public List<TextTriple> getFinanceProducts() {
        return financeProducts;
    }

    public String getMax() {
        return max;
    }

    public String getUserMebCode() {
        return userMebCode;
    }

    public void setFinanceProducts(List<TextTriple> financeProducts) {
        this.financeProducts = financeProducts;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setUserMebCode(String userMebCode) {
        this.userMebCode = userMebCode;
    }
}
