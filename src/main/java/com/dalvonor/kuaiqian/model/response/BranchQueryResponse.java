package com.dalvonor.kuaiqian.model.response;

import java.util.HashMap;

/**
 * The branch information known per bank code (province and city codes).
 */
public class BranchQueryResponse extends BaseResponse {
    public HashMap<String, String[]> branchMap = new HashMap<>();
}
