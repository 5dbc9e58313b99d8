package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * OMS configuration: the zip catalogue (M255) and the resource list of a category (M264), both from
 * what the state holds. With nothing published the client keeps its bundled assets oms_default/.
 */
final class OmsHandlers {

    private OmsHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M255", OmsHandlers::zipCatalogue);
        handlers.put("M264", OmsHandlers::resourceList);
    }

    /** M255: publishNo -> commonZipInfo. */
    static void zipCatalogue(GatewayCall call) {
        List<Content.CommonZipInfo> list = new ArrayList<>();
        for (GatewayState.OmsZip zip : call.state.omsZips) {
            list.add(new Content.CommonZipInfo.Builder().commonZipId(zip.id).commonZipName(zip.id)
                    .commonZipUrl(zip.url).md5(zip.md5).build());
        }
        call.reply.commonZipInfo(list);
    }

    /** M264: resourceId (the category), resolution -> resourceInfo of the zips whose id starts with the category. */
    static void resourceList(GatewayCall call) {
        String category = call.content.resourceId == null ? "" : call.content.resourceId;
        List<Content.ResourceInfo> list = new ArrayList<>();
        for (GatewayState.OmsZip zip : call.state.omsZips) {
            if (zip.id.startsWith(category)) {
                list.add(new Content.ResourceInfo.Builder().resourceId(zip.id).resourceName(zip.id)
                        .resourceType(category).resourceUrl(zip.url).md5(zip.md5).build());
            }
        }
        call.reply.resourceInfo(list);
    }
}
