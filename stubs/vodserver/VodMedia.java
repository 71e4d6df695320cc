// Part of the backend replacement server (stubs/vodserver): replaces the app's remote pictures, QR code,
// captcha image, video files and update package with ones generated in code (PNG, QR code, H.264 MP4, ZIP).
package vodserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 服务端生成的媒体：纯色/渐变 PNG 封面与头像、验证码图片、二维码 PNG、小段 MP4 视频。
 */
public final class VodMedia {

    private VodMedia() {
    }

    /** 写 RGB PNG；pixels 为 0xRRGGBB，按行排列 */
    public static byte[] png(int width, int height, int[] pixels) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < height; y++) {
                raw.write(0);
                for (int x = 0; x < width; x++) {
                    int p = pixels[y * width + x];
                    raw.write(p >> 16 & 0xFF);
                    raw.write(p >> 8 & 0xFF);
                    raw.write(p & 0xFF);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!deflater.finished()) {
                z.write(buf, 0, deflater.deflate(buf));
            }
            deflater.end();
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(ihdr);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 2, 0, 0, 0});
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** 由名字算出颜色的封面/头像图（上下渐变） */
    public static byte[] picture(String name, int width, int height) {
        int color = name.hashCode() & 0xFFFFFF | 0x303030;
        int[] px = new int[width * height];
        for (int y = 0; y < height; y++) {
            int shade = 255 - y * 96 / Math.max(1, height);
            int r = (color >> 16 & 0xFF) * shade / 255, g = (color >> 8 & 0xFF) * shade / 255, b = (color & 0xFF) * shade / 255;
            for (int x = 0; x < width; x++) {
                px[y * width + x] = r << 16 | g << 8 | b;
            }
        }
        return png(width, height, px);
    }

    // 3x5 点阵数字
    private static final int[] DIGITS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};

    /** 验证码图片：数字点阵加干扰点 */
    public static byte[] captcha(String code) {
        int scale = 5, w = code.length() * 4 * scale + 2 * scale, h = 7 * scale;
        int[] px = new int[w * h];
        java.util.Random random = new java.util.Random(code.hashCode());
        for (int i = 0; i < px.length; i++) {
            px[i] = random.nextInt(8) == 0 ? 0xB0B0B0 : 0xF2F2F2;
        }
        for (int i = 0; i < code.length(); i++) {
            int glyph = DIGITS[(code.charAt(i) - '0') % 10];
            for (int row = 0; row < 5; row++) {
                for (int col = 0; col < 3; col++) {
                    if ((glyph >> (14 - row * 3 - col) & 1) == 0) continue;
                    for (int dy = 0; dy < scale; dy++) {
                        for (int dx = 0; dx < scale; dx++) {
                            px[(scale + row * scale + dy) * w + scale + (i * 4 + col) * scale + dx] = 0x20408C;
                        }
                    }
                }
            }
        }
        return png(w, h, px);
    }

    // ---------------- QR 码（字节模式，纠错 L，版本 1-5，单块） ----------------

    private static final int[] QR_DATA = {0, 19, 34, 55, 80, 108};
    private static final int[] QR_EC = {0, 7, 10, 15, 20, 26};
    private static final int[] QR_ALIGN = {0, 0, 18, 22, 26, 30};

    /** 文本的二维码 PNG（每模块 4 像素，带 4 模块静区） */
    public static byte[] qrPng(String text) {
        boolean[][] m = qr(text);
        int n = m.length, scale = 4, size = (n + 8) * scale;
        int[] px = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int my = y / scale - 4, mx = x / scale - 4;
                boolean dark = my >= 0 && mx >= 0 && my < n && mx < n && m[my][mx];
                px[y * size + x] = dark ? 0 : 0xFFFFFF;
            }
        }
        return png(size, size, px);
    }

    public static boolean[][] qr(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int ver = 1;
        while (ver < 5 && bytes.length > QR_DATA[ver] - 2) ver++;
        // Text longer than 106 bytes, which is what version 5 holds at level L after the mode and
        // count fields, is cut to 106 bytes here. A standard QR encoder would instead move on to a
        // larger version, up to 40.
        int len = Math.min(bytes.length, QR_DATA[ver] - 2);
        // 数据码字
        int[] bits = new int[QR_DATA[ver] * 8];
        int[] pos = {0};
        putBits(bits, pos, 4, 4);
        putBits(bits, pos, len, 8);
        for (int i = 0; i < len; i++) putBits(bits, pos, bytes[i] & 0xFF, 8);
        pos[0] = Math.min(bits.length, pos[0] + 4);
        pos[0] = (pos[0] + 7) / 8 * 8;
        for (int pad = 0xEC; pos[0] < bits.length; pad ^= 0xEC ^ 0x11) putBits(bits, pos, pad, 8);
        int[] data = new int[QR_DATA[ver]];
        for (int i = 0; i < bits.length; i++) data[i >> 3] |= bits[i] << (7 - (i & 7));
        int[] ec = rsRemainder(data, QR_EC[ver]);
        int[] all = new int[data.length + ec.length];
        System.arraycopy(data, 0, all, 0, data.length);
        System.arraycopy(ec, 0, all, data.length, ec.length);

        int n = 17 + 4 * ver;
        boolean[][] mod = new boolean[n][n];
        boolean[][] fn = new boolean[n][n];
        for (int i = 0; i < n; i++) {
            set(mod, fn, 6, i, i % 2 == 0);
            set(mod, fn, i, 6, i % 2 == 0);
        }
        finder(mod, fn, 3, 3);
        finder(mod, fn, n - 4, 3);
        finder(mod, fn, 3, n - 4);
        if (ver > 1) {
            int a = QR_ALIGN[ver];
            for (int dy = -2; dy <= 2; dy++) {
                for (int dx = -2; dx <= 2; dx++) set(mod, fn, a + dx, a + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
            }
        }
        // 格式信息：纠错 L(01)，掩码 0
        int fdata = 1 << 3, rem = fdata;
        for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        // The format bits always carry level L (01) and mask pattern 0. That mask is applied below
        // by flipping every data module where x+y is even. A standard encoder tries all eight
        // masks and keeps the one with the lowest penalty score. Readers still decode this symbol,
        // because they take the mask from these format bits.
        int f = (fdata << 10 | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) set(mod, fn, 8, i, (f >> i & 1) != 0);
        set(mod, fn, 8, 7, (f >> 6 & 1) != 0);
        set(mod, fn, 8, 8, (f >> 7 & 1) != 0);
        set(mod, fn, 7, 8, (f >> 8 & 1) != 0);
        for (int i = 9; i < 15; i++) set(mod, fn, 14 - i, 8, (f >> i & 1) != 0);
        for (int i = 0; i < 8; i++) set(mod, fn, n - 1 - i, 8, (f >> i & 1) != 0);
        for (int i = 8; i < 15; i++) set(mod, fn, 8, n - 15 + i, (f >> i & 1) != 0);
        set(mod, fn, 8, n - 8, true);
        // 数据放置（之字形）+ 掩码 0
        int bit = 0;
        for (int right = n - 1; right >= 1; right -= 2) {
            if (right == 6) right = 5;
            for (int vert = 0; vert < n; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    int y = ((right + 1) & 2) == 0 ? n - 1 - vert : vert;
                    if (fn[y][x]) continue;
                    boolean dark = bit < all.length * 8 && (all[bit >> 3] >> (7 - (bit & 7)) & 1) != 0;
                    bit++;
                    mod[y][x] = dark ^ ((x + y) % 2 == 0);
                }
            }
        }
        return mod;
    }

    private static void putBits(int[] bits, int[] pos, int value, int count) {
        for (int i = count - 1; i >= 0 && pos[0] < bits.length; i--) bits[pos[0]++] = value >> i & 1;
    }

    private static void set(boolean[][] mod, boolean[][] fn, int x, int y, boolean dark) {
        mod[y][x] = dark;
        fn[y][x] = true;
    }

    private static void finder(boolean[][] mod, boolean[][] fn, int cx, int cy) {
        int n = mod.length;
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int x = cx + dx, y = cy + dy, dist = Math.max(Math.abs(dx), Math.abs(dy));
                if (x >= 0 && y >= 0 && x < n && y < n) set(mod, fn, x, y, dist != 2 && dist != 4);
            }
        }
    }

    private static int gfMul(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= (y >>> i & 1) * x;
        }
        return z;
    }

    private static int[] rsRemainder(int[] data, int degree) {
        int[] div = new int[degree];
        div[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                div[j] = gfMul(div[j], root);
                if (j + 1 < degree) div[j] ^= div[j + 1];
            }
            root = gfMul(root, 2);
        }
        int[] res = new int[degree];
        for (int b : data) {
            int factor = b ^ res[0];
            System.arraycopy(res, 1, res, 0, degree - 1);
            res[degree - 1] = 0;
            for (int i = 0; i < degree; i++) res[i] ^= gfMul(div[i], factor);
        }
        return res;
    }

    // ---------------- 小视频：16x16 H.264 (I_PCM) 的 MP4 ----------------

    private static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int cur, n;

        void u(int value, int count) {
            for (int i = count - 1; i >= 0; i--) {
                cur = cur << 1 | (value >> i & 1);
                if (++n == 8) {
                    out.write(cur);
                    cur = 0;
                    n = 0;
                }
            }
        }

        void ue(int v) {
            int x = v + 1, len = 32 - Integer.numberOfLeadingZeros(x);
            u(0, len - 1);
            u(x, len);
        }

        void align() {
            while (n != 0) u(0, 1);
        }

        byte[] trailing() {
            u(1, 1);
            align();
            return out.toByteArray();
        }
    }

    private static Bits rbsp(int... valueBits) {
        Bits b = new Bits();
        for (int i = 0; i < valueBits.length; i += 2) {
            if (valueBits[i + 1] < 0) b.ue(valueBits[i]);
            else b.u(valueBits[i], valueBits[i + 1]);
        }
        return b;
    }

    /** NAL 头 + 防竞争字节 */
    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte b : rbsp) {
            if (zeros >= 2 && (b & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    /** frames 帧、每秒 10 帧的 16x16 视频，颜色由 seed 决定 */
    public static byte[] mp4(String seed, int frames) {
        try {
            // SPS：baseline、级别 1.0、16x16、POC 类型 2；PPS：CAVLC（值, 位数；位数 -1 为 ue(v)）
            byte[] spsNal = nal(0x67, rbsp(66, 8, 0xC0, 8, 10, 8, 0, -1, 0, -1, 2, -1, 1, -1, 0, 1, 0, -1, 0, -1, 1, 1, 1, 1, 0, 2).trailing());
            byte[] ppsNal = nal(0x68, rbsp(0, -1, 0, -1, 0, 2, 0, -1, 0, -1, 0, -1, 0, 3, 0, -1, 0, -1, 0, -1, 0, 3).trailing());
            int base = seed.hashCode() & 0x7F;
            ByteArrayOutputStream mdat = new ByteArrayOutputStream();
            int[] sizes = new int[frames];
            for (int f = 0; f < frames; f++) {
                // IDR 片头（I 片、idr_pic_id 交替）+ 一个 I_PCM 宏块
                Bits s = rbsp(0, -1, 7, -1, 0, -1, 0, 4, f % 2, -1, 0, 2, 0, -1, 25, -1);
                s.align();
                for (int i = 0; i < 256; i++) s.u(32 + (base + f * 12 + (i % 16) * 4) % 200, 8);
                for (int i = 0; i < 128; i++) s.u(64 + (base * 3 + f * 5) % 128, 8);
                byte[] nal = nal(0x65, s.trailing());
                new DataOutputStream(mdat).writeInt(nal.length);
                mdat.write(nal);
                sizes[f] = nal.length + 4;
            }
            byte[] ftyp = box("ftyp", ascii("isom"), i32(512), ascii("isomiso2avc1mp41"));
            byte[] moov = moov(spsNal, ppsNal, sizes, 0);
            moov = moov(spsNal, ppsNal, sizes, ftyp.length + moov.length + 8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(ftyp);
            out.write(moov);
            out.write(box("mdat", mdat.toByteArray()));
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 新版本安装包：ZIP，只含一个写着包名的条目（不安装，只供下载） */
    public static byte[] apk(String name) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                // A package installed on Android needs an AndroidManifest.xml entry and a
                // signature. This archive holds only a jar-style META-INF/MANIFEST.MF text entry,
                // so it is not a valid Android package.
                zip.write(("Manifest-Version: 1.0\nName: " + name + "\n").getBytes(StandardCharsets.UTF_8));
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] moov(byte[] sps, byte[] pps, int[] sizes, int offset) throws IOException {
        int frames = sizes.length, ms = frames * 100;
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] mvhd = box("mvhd", ints(0, 0, 0, 1000, ms, 0x10000), i16(0x100), new byte[10], matrix, new byte[24], i32(2));
        byte[] tkhd = box("tkhd", ints(3, 0, 0, 1, 0, ms, 0, 0), new byte[8], matrix, ints(16 << 16, 16 << 16));
        byte[] mdhd = box("mdhd", ints(0, 0, 0, 10, frames), i16(0x55C4), i16(0));
        byte[] hdlr = box("hdlr", ints(0, 0), ascii("vide"), new byte[12], ascii("VideoHandler\0"));
        byte[] avcC = box("avcC", new byte[]{1, 66, (byte) 0xC0, 10, (byte) 0xFF, (byte) 0xE1}, i16(sps.length), sps,
                new byte[]{1}, i16(pps.length), pps);
        byte[] avc1 = box("avc1", new byte[6], i16(1), new byte[16], i16(16), i16(16), ints(0x480000, 0x480000, 0),
                i16(1), new byte[32], i16(0x18), i16(-1), avcC);
        ByteArrayOutputStream sz = new ByteArrayOutputStream();
        for (int s : sizes) sz.write(i32(s));
        byte[] stbl = box("stbl",
                box("stsd", ints(0, 1), avc1),
                box("stts", ints(0, 1, frames, 1)),
                box("stsc", ints(0, 1, 1, frames, 1)),
                box("stsz", ints(0, 0, frames), sz.toByteArray()),
                box("stco", ints(0, 1, offset)));
        byte[] minf = box("minf", box("vmhd", ints(1), new byte[8]),
                box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
        return box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, minf)));
    }

    private static byte[] box(String type, byte[]... parts) throws IOException {
        int len = 8;
        for (byte[] p : parts) len += p.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(i32(len));
        out.write(ascii(type));
        for (byte[] p : parts) out.write(p);
        return out.toByteArray();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] i16(int v) {
        return new byte[]{(byte) (v >> 8), (byte) v};
    }

    private static byte[] i32(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static byte[] ints(int... values) {
        byte[] out = new byte[values.length * 4];
        for (int i = 0; i < values.length; i++) System.arraycopy(i32(values[i]), 0, out, i * 4, 4);
        return out;
    }
}
