/*
 * Frames a Header and Content pair for the wire and parses replies back. Each section is a type
 * byte, a four-byte length and a payload: 1 for the protobuf header, 2 for the content, 3 for an
 * RSA signature over the encoded header and content sections. encode writes signature, header,
 * content in that order; decode reads the same layout, keeps the signature and signed bytes for
 * verification, and fills header and content.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Header;
import com.dalvonor.kuaiqian.framework.util.ByteStream;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.squareup.wire.Wire;

import java.io.IOException;

/**
 * 处理请求报文的封装与解析
 */
public final class Packet implements Codec {

    private Wire wire;
    /**
     * Set by decode to the type-3 payload, or null when the data does not start with type 3.
     */
    byte[] headerBytes;
    /**
     * Everything after the type-3 section, that is the header and content sections that were
     * signed.
     */
    byte[] contentBytes;

    public Header header;
    public Content content;

    /**
     * 构造函数
     */
    public Packet() {
        wire = new Wire();
    }

    /**
     * Returns 0 without moving when no byte is left; no section type is 0.
     */
    private static byte readType(ByteStream stream) {
        if (stream.canRead(1)) {
            byte t = stream.data[stream.position];
            stream.position++;
            return t;
        }
        return 0x00;
    }

    /**
     * Null for a negative count or too few bytes left; the position moves only on success.
     */
    private static byte[] readBytes(ByteStream stream, int bytesCount) {
        if (bytesCount >= 0) {
            if (stream.canRead(bytesCount)) {
                byte[] b = ByteStream.subBytes(stream.position, bytesCount, stream.data);
                stream.position += bytesCount;
                return b;
            }
        }
        return null;
    }

    /**
     * Little-endian: bytes 10 00 00 00 give 16. Returns -1 when fewer than four bytes remain,
     * which readBytes rejects.
     */
    private static int readLength(ByteStream stream) {
        if (stream.canRead(4)) {
            byte[] b = ByteStream.subBytes(stream.position, 4, stream.data);
            int i = b[0] & 0xFF;
            i |= b[1] << 8 & 0xFF00;
            i |= b[2] << 16 & 0xFF0000;
            i |= b[3] << 24 & 0xFF000000;
            stream.position += 4;
            return i;
        }
        return -1;
    }

    private static byte[] encodeHeader(byte[] pbHeader) {
        ByteStream stream = new ByteStream();
        stream.writeByte((byte) 0x01);
        stream.writeInt(pbHeader.length);
        stream.writeBytes(pbHeader);
        return stream.toByteArray();
    }

    private static byte[] encodeContent(byte[] pbContent) {
        ByteStream stream = new ByteStream();
        stream.writeByte((byte) 0x02);
        stream.writeInt(pbContent.length);
        stream.writeBytes(pbContent);
        return stream.toByteArray();
    }

    @Override
    public void decode(byte[] bytes) {
        ByteStream stream = new ByteStream(bytes);
        byte[] ph = null;
        byte[] pc = null;

        // If the first byte is not 3, the position is rewound so the header section is read from
        // the start.
        int start = stream.position;
        if (3 == readType(stream)) {
            int sign_length = readLength(stream);
            headerBytes = readBytes(stream, sign_length);
        } else {
            stream.position = start;
        }

        // 签名之后的剩余数据
        int pc_length = stream.data.length - stream.position;
        contentBytes = ByteStream.subBytes(stream.position, pc_length, stream.data);


        // Sections must come as 1 then 2; an absent or truncated one leaves its field null.
        if (1 == readType(stream)) {
            int ph_length = readLength(stream);
            ph = readBytes(stream, ph_length);
        }
        if (2 == readType(stream)) {
            int pc_length2 = readLength(stream);
            pc = readBytes(stream, pc_length2);
        }
        // Parse errors are logged, not thrown; header is parsed first, so a failure there also
        // leaves content unset.
        try {
            header = ph == null ? null : wire.parseFrom(ph, Header.class);
            content = pc == null ? null : wire.parseFrom(pc, Content.class);
        } catch (IOException e) {
            Logger2.logException(e);
        } catch (Error e) {
            Logger2.logException(e);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public byte[] encode() {
        // Both header and content must be set before encoding.
        byte[] pbHeader = header.toByteArray();
        byte[] pbContent = content.toByteArray();

        ByteStream stream = new ByteStream();

        // sign
        ByteStream data = new ByteStream();
        data.writeBytes(encodeHeader(pbHeader));
        data.writeBytes(encodeContent(pbContent));
        byte[] signedData = data.toByteArray();
        // The signature covers exactly the encoded header and content sections written after it,
        // the same bytes decode puts in contentBytes.
        byte[] signature = RsaCipher.sign(signedData);
        ByteStream sign = new ByteStream();
        sign.writeByte((byte) 0x03);
        sign.writeInt(signature.length);
        sign.writeBytes(signature);
        stream.writeBytes(sign.toByteArray());

        // header
        stream.writeBytes(encodeHeader(pbHeader));

        // content
        stream.writeBytes(encodeContent(pbContent));

        return stream.toByteArray();
    }

    @Override
    public String toString() {
        return String.format("[header]: %s %n[content]: %s", StringUtil.toStringSafe(header), StringUtil.toStringSafe(content));
    }
}
