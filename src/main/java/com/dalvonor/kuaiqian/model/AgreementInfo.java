package com.dalvonor.kuaiqian.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The agreements of a product's purchase, as its detail answer gives them.
 */
public class AgreementInfo implements Serializable {
    public List<ProtocolInfo> protocols = new ArrayList<>();
}
