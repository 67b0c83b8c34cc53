/*
 * Stand-in for the app's server (not obtainable): serves the public keys it signs cryptographs
 * with, builds a signed cryptograph image from an enrolment request, and answers QR sign-ins for
 * the challenges it issued. Listens on 127.0.0.1 only.
 * Run: AppServer [port, default 8090]; the signing key is kept in ~/.digitalid-server/signing-key.txt.
 */
package ai.tech5.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class AppServer {

    private static final String KEYS_PATH = "/cryptograph/digitalSignature/publicKeys/jwks.json";

    // Field type codes of the cryptograph's TLV list (type u16, length u16, value).
    private static final int DEMOGRAPHICS = 1, FACE_TEMPLATE = 2, COMPRESSED_FACE = 3, FACE_IMAGE = 4,
            FINGER_TEMPLATE = 5, EXPIRY_DATE = 6, PIN_KEY_ID = 7, SIGNATURE = 8;

    private final HttpServer server;
    private final KeyPair keyPair;
    private final Set<String> challenges = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    /**
     * Port 0 takes a free port. The signing key is read from keyFile, or made and written there.
     */
    public AppServer(int port, File keyFile) throws IOException, GeneralSecurityException {
        keyPair = loadOrCreateKey(keyFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                route(exchange);
            } catch (BadRequest e) {
                send(exchange, 400, "text/plain; charset=utf-8", e.getMessage().getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File keyFile = new File(System.getProperty("user.home"), ".digitalid-server/signing-key.txt");
        AppServer appServer = new AppServer(port, keyFile);
        appServer.start();
        System.out.println("App server on http://127.0.0.1:" + appServer.getPort() + "/ (key " + keyFile + ")");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void route(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (method.equals("GET") && path.endsWith(KEYS_PATH)) {
            sendJson(exchange, 200, publicKeysJson());
        } else if (method.equals("POST") && path.endsWith("/enroll")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("image", Base64.getEncoder().encodeToString(enroll(exchange)));
            sendJson(exchange, 200, answer.toString());
        } else if (method.equals("GET") && path.endsWith("/qr")) {
            sendJson(exchange, 200, issueChallenge(exchange, path.substring(0, path.length() - "/qr".length())));
        } else if (method.equals("GET") && path.endsWith("/qr.png")) {
            String qrPayload = issueChallenge(exchange, path.substring(0, path.length() - "/qr.png".length()));
            BitMatrix matrix = new QRCodeWriter().encode(qrPayload, BarcodeFormat.QR_CODE, 400, 400);
            send(exchange, 200, "image/png", png(toImage(matrix)));
        } else if (method.equals("POST") && path.endsWith("/qr/login")) {
            login(exchange);
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", ("No " + method + " " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- keys ----

    private static KeyPair loadOrCreateKey(File keyFile) throws IOException, GeneralSecurityException {
        KeyFactory factory = KeyFactory.getInstance("EC");
        Properties properties = new Properties();
        if (keyFile.exists()) {
            try (InputStream in = Files.newInputStream(keyFile.toPath())) {
                properties.load(in);
            }
            PublicKey publicKey = factory.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(properties.getProperty("public"))));
            PrivateKey privateKey = factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(properties.getProperty("private"))));
            return new KeyPair(publicKey, privateKey);
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = generator.generateKeyPair();
        properties.setProperty("public", Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
        properties.setProperty("private", Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()));
        File dir = keyFile.getAbsoluteFile().getParentFile();
        if (dir != null)
            dir.mkdirs();
        try (OutputStream out = Files.newOutputStream(keyFile.toPath())) {
            properties.store(out, "cryptograph signing key (EC P-256)");
        }
        return pair;
    }

    private String publicKeysJson() throws GeneralSecurityException {
        ECPublicKey key = (ECPublicKey) keyPair.getPublic();
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        JsonObject jwk = new JsonObject();
        jwk.addProperty("kty", "EC");
        jwk.addProperty("crv", "P-256");
        jwk.addProperty("use", "sig");
        jwk.addProperty("alg", "ES256");
        jwk.addProperty("kid", encoder.encodeToString(Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getEncoded()), 8)));
        jwk.addProperty("x", encoder.encodeToString(unsigned32(key.getW().getAffineX())));
        jwk.addProperty("y", encoder.encodeToString(unsigned32(key.getW().getAffineY())));
        JsonObject jwks = new JsonObject();
        JsonArray keys = new JsonArray();
        keys.add(jwk);
        jwks.add("keys", keys);
        return jwks.toString();
    }

    private static byte[] unsigned32(BigInteger value) {
        byte[] bytes = value.toByteArray();
        byte[] out = new byte[32];
        int n = Math.min(bytes.length, 32);
        System.arraycopy(bytes, bytes.length - n, out, 32 - n, n);
        return out;
    }

    // ---- enrolment ----

    private byte[] enroll(HttpExchange exchange) throws Exception {
        Map<String, byte[]> parts = readMultipart(exchange);
        if (!parts.containsKey("pipeline"))
            throw new BadRequest("No pipeline part");
        JsonObject pipeline;
        try {
            pipeline = JsonParser.parseString(new String(parts.get("pipeline"), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new BadRequest("Pipeline is not a JSON object: " + e.getMessage());
        }
        JsonObject barcode = object(pipeline, "barcodeGenerationParameters");
        if (barcode == null)
            throw new BadRequest("Pipeline has no barcodeGenerationParameters");
        byte[] payload = buildPayload(parts, pipeline, barcode);
        return drawCryptograph(payload, barcode);
    }

    /**
     * The cryptograph's content: data length (u16), the TLV data, then a SIGNATURE record of it.
     */
    private byte[] buildPayload(Map<String, byte[]> parts, JsonObject pipeline, JsonObject barcode) throws Exception {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        addRecord(data, DEMOGRAPHICS, parts.get("demog"));
        addRecord(data, FACE_TEMPLATE, parts.get("face_template"));
        addRecord(data, COMPRESSED_FACE, parts.get("compressed_image"));
        addRecord(data, FACE_IMAGE, parts.get("face_image"));
        for (Map.Entry<String, byte[]> part : parts.entrySet()) {
            if (!part.getKey().startsWith("finger_template_"))
                continue;
            int position = fingerPosition(part.getKey().substring("finger_template_".length()));
            byte[] value = new byte[part.getValue().length + 1];
            value[0] = (byte) position;
            System.arraycopy(part.getValue(), 0, value, 1, part.getValue().length);
            addRecord(data, FINGER_TEMPLATE, value);
        }
        if (barcode.has("expirationdate") && !barcode.get("expirationdate").isJsonNull())
            addRecord(data, EXPIRY_DATE, barcode.get("expirationdate").getAsString().getBytes(StandardCharsets.UTF_8));
        JsonObject encryption = object(pipeline, "encryption");
        if (encryption != null) {
            for (Map.Entry<String, JsonElement> field : encryption.entrySet()) {
                for (JsonElement params : field.getValue().getAsJsonArray()) {
                    JsonElement keyId = params.getAsJsonObject().get("keyId");
                    if (keyId == null || keyId.isJsonNull())
                        throw new BadRequest("Encryption of " + field.getKey() + " has no keyId");
                    addRecord(data, PIN_KEY_ID, keyId.getAsString().getBytes(StandardCharsets.UTF_8));
                }
            }
        }

        byte[] tlv = data.toByteArray();
        if (tlv.length > 0xffff)
            throw new BadRequest("Data of " + tlv.length + " bytes is too big for a cryptograph");
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keyPair.getPrivate());
        signer.update(tlv);
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        payload.write(tlv.length >> 8);
        payload.write(tlv.length);
        payload.write(tlv);
        addRecord(payload, SIGNATURE, signer.sign());
        return payload.toByteArray();
    }

    private static void addRecord(ByteArrayOutputStream out, int type, byte[] value) throws BadRequest {
        if (value == null)
            return;
        if (value.length > 0xffff)
            throw new BadRequest("Field " + type + " of " + value.length + " bytes is too big");
        out.write(type >> 8);
        out.write(type);
        out.write(value.length >> 8);
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    /**
     * "r1".."r5" are 1-5, "l1".."l5" 6-10, as the app names its finger parts.
     */
    private static int fingerPosition(String name) throws BadRequest {
        if (name.matches("[rl][1-5]"))
            return (name.charAt(0) == 'r' ? 0 : 5) + (name.charAt(1) - '0');
        throw new BadRequest("Unknown finger position " + name);
    }

    /**
     * A grid of blockRows x blockCols blocks, each a QR code of its share of the payload, drawn
     * with gridSize pixels per module, the blocks framed by grid lines thickness pixels wide, and
     * the title text above or below. A block holds (48 - errorCorrection) / 4 bytes; a zero row or
     * column count is worked out from the payload.
     */
    private byte[] drawCryptograph(byte[] payload, JsonObject barcode) throws Exception {
        int rows = integer(barcode, "blockRows", 4);
        int cols = integer(barcode, "blockCols", 4);
        int parity = integer(barcode, "errorCorrection", 10);
        int module = Math.max(1, integer(barcode, "gridSize", 6));
        int thickness = Math.max(1, integer(barcode, "thickness", 2));
        if (parity < 0 || parity >= 48)
            throw new BadRequest("errorCorrection must be 0-47: " + parity);
        float bytesPerBlock = (48 - parity) / 4f;
        int blocksNeeded = (int) Math.ceil(payload.length / bytesPerBlock);
        if (rows <= 0 && cols <= 0)
            rows = cols = (int) Math.ceil(Math.sqrt(blocksNeeded));
        else if (rows <= 0)
            rows = (blocksNeeded + cols - 1) / cols;
        else if (cols <= 0)
            cols = (blocksNeeded + rows - 1) / rows;
        int capacity = (int) (rows * cols * bytesPerBlock);
        if (payload.length > capacity)
            throw new BadRequest("Data of " + payload.length + " bytes exceeds the capacity of " + capacity
                    + " bytes of " + rows + " x " + cols + " blocks");

        float percent = parity * 100f / 48;
        ErrorCorrectionLevel level = percent >= 30 ? ErrorCorrectionLevel.H : percent >= 25 ? ErrorCorrectionLevel.Q
                : percent >= 15 ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.L;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "ISO-8859-1");
        int chunk = (payload.length + rows * cols - 1) / (rows * cols);
        List<ByteMatrix> blocks = new ArrayList<>();
        int cellModules = 0;
        for (int from = 0; from < payload.length; from += chunk) {
            String content = new String(payload, from, Math.min(chunk, payload.length - from), StandardCharsets.ISO_8859_1);
            ByteMatrix symbol = Encoder.encode(content, level, hints).getMatrix();
            blocks.add(symbol);
            cellModules = Math.max(cellModules, symbol.getWidth() + 2);
        }

        int cell = cellModules * module;
        int codeWidth = cols * cell + (cols + 1) * thickness;
        int codeHeight = rows * cell + (rows + 1) * thickness;
        JsonObject title = object(barcode, "title");
        String text = title != null && title.has("text") ? title.get("text").getAsString() : null;
        Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 12 + 2 * module);
        int offset = text == null ? 0 : Math.max(0, integer(title, "offset", 10));
        int textWidth = 0, textHeight = 0;
        FontMetrics metrics = null;
        if (text != null) {
            Graphics2D probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
            metrics = probe.getFontMetrics(font);
            textWidth = metrics.stringWidth(text);
            textHeight = metrics.getHeight();
            probe.dispose();
        }
        boolean titleOnTop = text != null && title.has("location") && "top".equalsIgnoreCase(title.get("location").getAsString());
        int width = Math.max(codeWidth, textWidth);
        int height = codeHeight + (text == null ? 0 : offset + textHeight);
        int codeX = (width - codeWidth) / 2;
        int codeY = titleOnTop ? offset + textHeight : 0;

        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_BINARY);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.BLACK);
        for (int r = 0; r <= rows; r++)
            g.fillRect(codeX, codeY + r * (cell + thickness), codeWidth, thickness);
        for (int c = 0; c <= cols; c++)
            g.fillRect(codeX + c * (cell + thickness), codeY, thickness, codeHeight);
        for (int i = 0; i < blocks.size(); i++) {
            ByteMatrix symbol = blocks.get(i);
            int x0 = codeX + thickness + (i % cols) * (cell + thickness) + module;
            int y0 = codeY + thickness + (i / cols) * (cell + thickness) + module;
            for (int y = 0; y < symbol.getHeight(); y++)
                for (int x = 0; x < symbol.getWidth(); x++)
                    if (symbol.get(x, y) == 1)
                        g.fillRect(x0 + x * module, y0 + y * module, module, module);
        }
        if (text != null) {
            String alignment = title.has("alignment") ? title.get("alignment").getAsString() : "center";
            int x = "left".equalsIgnoreCase(alignment) ? 0
                    : "right".equalsIgnoreCase(alignment) ? width - textWidth : (width - textWidth) / 2;
            int y = (titleOnTop ? 0 : codeHeight + offset) + metrics.getAscent();
            g.setFont(font);
            g.drawString(text, x, y);
        }
        g.dispose();
        return png(image);
    }

    // ---- QR sign-in ----

    /**
     * A new challenge and the URL to answer it at, as a login QR code carries them.
     */
    private String issueChallenge(HttpExchange exchange, String base) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        challenges.add(challenge);
        String host = exchange.getRequestHeaders().getFirst("Host");
        JsonObject qr = new JsonObject();
        qr.addProperty("challenge", challenge);
        qr.addProperty("url", "http://" + host + base + "/qr/login");
        return qr.toString();
    }

    /**
     * A challenge this server issued signs in once; any other is refused.
     */
    private void login(HttpExchange exchange) throws IOException, BadRequest {
        JsonObject request;
        try (InputStream in = exchange.getRequestBody()) {
            request = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new BadRequest("Sign-in request is not a JSON object");
        }
        JsonElement challenge = request.get("challenge");
        JsonElement email = request.get("email");
        boolean success = challenge != null && !challenge.isJsonNull() && challenges.remove(challenge.getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("message", success
                ? "Signed in as " + (email == null || email.isJsonNull() ? "unknown" : email.getAsString())
                : "Unknown or used challenge");
        sendJson(exchange, success ? 200 : 403, answer.toString());
    }

    // ---- HTTP helpers ----

    private static Map<String, byte[]> readMultipart(HttpExchange exchange) throws IOException, BadRequest {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundaryMatcher = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (contentType == null || !contentType.startsWith("multipart/form-data") || !boundaryMatcher.find())
            throw new BadRequest("Expected multipart/form-data");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        byte[] delimiter = ("\r\n--" + boundaryMatcher.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Pattern namePattern = Pattern.compile("name=\"([^\"]*)\"");
        Map<String, byte[]> parts = new HashMap<>();
        int at = indexOf(all, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 2 <= all.length && all[start] == '-' && all[start + 1] == '-')
                return parts;
            int next = indexOf(all, delimiter, start);
            int headersEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headersEnd < 0 || headersEnd > next)
                break;
            Matcher name = namePattern.matcher(new String(all, start, headersEnd - start, StandardCharsets.UTF_8));
            if (!name.find())
                throw new BadRequest("Multipart part without a name");
            parts.put(name.group(1), Arrays.copyOfRange(all, headersEnd + 4, next));
            at = next;
        }
        throw new BadRequest("Multipart body is cut");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++)
                if (data[i + j] != pattern[j])
                    continue outer;
            return i;
        }
        return -1;
    }

    private static JsonObject object(JsonObject parent, String name) {
        JsonElement element = parent.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static int integer(JsonObject parent, String name, int fallback) throws BadRequest {
        JsonElement element = parent.get(name);
        if (element == null || element.isJsonNull())
            return fallback;
        try {
            return element.getAsInt();
        } catch (RuntimeException e) {
            throw new BadRequest(name + " must be a number");
        }
    }

    private static BufferedImage toImage(BitMatrix matrix) {
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++)
            for (int x = 0; x < matrix.getWidth(); x++)
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
        return image;
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * A request the server cannot use: answered 400 with the message as plain text.
     */
    private static class BadRequest extends Exception {
        BadRequest(String message) {
            super(message);
        }
    }
}
