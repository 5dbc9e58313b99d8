package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Header;
import com.squareup.wire.Wire;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.PrivateKey;

/**
 * The gateway framing, as Packet does it on the client: [0x03][len][signature] over the blocks that
 * follow, [0x01][len][Header] and [0x02][len][Content]; lengths are int32 little-endian.
 */
final class GatewayPacket {

    private static final Wire WIRE = new Wire();

    byte[] signature;
    /** The header and content blocks exactly as received: what the signature covers. */
    byte[] signedBytes;
    Header header;
    Content content;

    private GatewayPacket() {
    }

    static GatewayPacket decode(byte[] data) throws IOException {
        GatewayPacket p = new GatewayPacket();
        int[] pos = {0};
        if (data.length > 0 && data[0] == 0x03) {
            pos[0] = 1;
            p.signature = block(data, pos);
        }
        p.signedBytes = java.util.Arrays.copyOfRange(data, pos[0], data.length);
        byte[] header = null;
        byte[] content = null;
        if (pos[0] < data.length && data[pos[0]] == 0x01) {
            pos[0]++;
            header = block(data, pos);
        }
        if (pos[0] < data.length && data[pos[0]] == 0x02) {
            pos[0]++;
            content = block(data, pos);
        }
        if (header == null) {
            throw new IOException("packet without header block");
        }
        p.header = WIRE.parseFrom(header, Header.class);
        p.content = content == null ? new Content.Builder().build() : WIRE.parseFrom(content, Content.class);
        return p;
    }

    private static byte[] block(byte[] data, int[] pos) throws IOException {
        if (pos[0] + 4 > data.length) {
            throw new IOException("truncated length");
        }
        int i = pos[0];
        int len = (data[i] & 0xFF) | (data[i + 1] & 0xFF) << 8 | (data[i + 2] & 0xFF) << 16 | (data[i + 3] & 0xFF) << 24;
        if (len < 0 || i + 4 + len > data.length) {
            throw new IOException("bad block length " + len);
        }
        pos[0] = i + 4 + len;
        return java.util.Arrays.copyOfRange(data, i + 4, i + 4 + len);
    }

    private static void writeBlock(ByteArrayOutputStream out, int type, byte[] body) {
        out.write(type);
        int n = body.length;
        out.write(n);
        out.write(n >> 8);
        out.write(n >> 16);
        out.write(n >> 24);
        out.write(body, 0, n);
    }

    /** Frames header and content and signs them with the server key; a tampered signature when asked. */
    static byte[] encode(Header header, Content content, PrivateKey key, boolean tamper) throws Exception {
        ByteArrayOutputStream signed = new ByteArrayOutputStream();
        writeBlock(signed, 0x01, header.toByteArray());
        writeBlock(signed, 0x02, content.toByteArray());
        byte[] body = signed.toByteArray();
        byte[] sig = GatewayCrypto.sign(key, body);
        if (tamper) {
            sig[sig.length / 2] ^= 0x5A;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeBlock(out, 0x03, sig);
        out.write(body, 0, body.length);
        return out.toByteArray();
    }
}
