package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's own backend, which can't be had here: a small working server for
 * /tahmin/anayeni.php, /tahmin/rtg.php and /tahmin/bakbak3.php. Each reply is computed from the
 * data file (read anew on every request), the request and the clock; fields are separated by
 * 'æ'. It speaks HTTPS only, as the app does. The app's URLs name other hosts: point the JVM's
 * https.proxyHost and https.proxyPort at this server's port, which answers the proxy's CONNECT and
 * passes the connection on to the TLS server. That serves the key of the JVM's
 * javax.net.ssl.keyStore (the build makes target/tahmin.p12 for the app's two hosts).
 * Usage: TahminServer DATA_FILE PORT
 */
public class TahminServer {
    private static final String AYRAC = "æ";
    private final Path veriDosyasi;
    private HttpsServer https;
    private ServerSocket vekil;

    private TahminServer(Path veriDosyasi) {
        this.veriDosyasi = veriDosyasi;
    }

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        TahminServer server = start(Path.of(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving " + args[0] + " on port " + server.port());
    }

    /** Starts serving the data file on loopback; port 0 takes a free port. */
    public static TahminServer start(Path veriDosyasi, int port) throws IOException, GeneralSecurityException {
        TahminServer sunucu = new TahminServer(veriDosyasi);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/tahmin/anayeni.php", ex -> sunucu.cevapla(ex, sunucu.anayeni()));
        server.createContext("/tahmin/rtg.php", ex -> sunucu.cevapla(ex, sunucu.rtg()));
        server.createContext("/tahmin/bakbak3.php", ex -> sunucu.cevapla(ex, sunucu.bakbak3(ex)));
        server.start();
        sunucu.https = server;
        sunucu.vekil = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread kabul = new Thread(sunucu::kabulEt, "TahminServer-proxy");
        kabul.setDaemon(true);
        kabul.start();
        return sunucu;
    }

    /** The port that takes the proxy's connections. */
    public int port() {
        return vekil.getLocalPort();
    }

    public void stop() {
        try {
            vekil.close();
        } catch (IOException kapali) {
            // already closed
        }
        https.stop(0);
    }

    private void kabulEt() {
        while (true) {
            Socket istemci;
            try {
                istemci = vekil.accept();
            } catch (IOException kapandi) {
                return;
            }
            Thread tunel = new Thread(() -> tunel(istemci));
            tunel.setDaemon(true);
            tunel.start();
        }
    }

    /** Answers CONNECT with 200, then passes the bytes both ways between the client and the TLS server. */
    private void tunel(Socket istemci) {
        try (istemci; Socket hedef = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort())) {
            InputStream giris = istemci.getInputStream();
            StringBuilder istek = new StringBuilder();
            while (istek.indexOf("\r\n\r\n") < 0) {
                int b = giris.read();
                if (b < 0) {
                    return;
                }
                istek.append((char) b);
            }
            OutputStream cikis = istemci.getOutputStream();
            if (!istek.toString().startsWith("CONNECT ")) {
                cikis.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            cikis.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread geri = new Thread(() -> aktar(hedef, istemci));
            geri.setDaemon(true);
            geri.start();
            aktar(istemci, hedef);
            geri.join();
        } catch (IOException | InterruptedException bitti) {
            // the connection has ended
        }
    }

    private static void aktar(Socket kaynak, Socket hedef) {
        try {
            kaynak.getInputStream().transferTo(hedef.getOutputStream());
            hedef.shutdownOutput();
        } catch (IOException bitti) {
            // one side has closed
        }
    }

    private void cevapla(HttpExchange ex, String cevap) throws IOException {
        byte[] govde = cevap.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        ex.sendResponseHeaders(200, govde.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(govde);
        }
    }

    /** x æ latest version æ count of predictions æ batch ids of categories 1, 2 and 4. */
    private String anayeni() throws IOException {
        Veri veri = oku();
        return String.join(AYRAC, "x", veri.ayarlar.getOrDefault("version", "0"),
                String.valueOf(veri.tahminler.size()), veri.partiNo("1"), veri.partiNo("2"), veri.partiNo("4"));
    }

    /** x æ prize, or x æ - when the file names none. */
    private String rtg() throws IOException {
        return "x" + AYRAC + oku().ayarlar.getOrDefault("prize", "-");
    }

    /** x æ now æ pro end, then 10 fields for each prediction of the posted category. */
    private String bakbak3(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String govde = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String cift : govde.split("&")) {
            String[] kv = cift.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        Veri veri = oku();
        long suAn = System.currentTimeMillis() / 1000L;
        StringBuilder cevap = new StringBuilder("x").append(AYRAC).append(suAn).append(AYRAC)
                .append(zaman(veri.ayarlar.getOrDefault("pro", "0"), suAn));
        for (String[] t : veri.kategori(form.getOrDefault("nisa", ""))) {
            // id, kickoff, event code, line, accuracy, odds, result, team A, team B, spare
            cevap.append(AYRAC).append(t[1]).append(AYRAC).append(zaman(t[2], suAn));
            for (int i = 3; i < 10; i++) {
                cevap.append(AYRAC).append(t[i]);
            }
            cevap.append(AYRAC).append("0");
        }
        return cevap.toString();
    }

    /** Epoch seconds, or +N / -N seconds from now. */
    private static long zaman(String deger, long suAn) {
        deger = deger.trim();
        if (deger.startsWith("+") || deger.startsWith("-")) {
            return suAn + Long.parseLong(deger);
        }
        return Long.parseLong(deger);
    }

    private Veri oku() throws IOException {
        Veri veri = new Veri();
        for (String satir : Files.readAllLines(veriDosyasi, StandardCharsets.UTF_8)) {
            satir = satir.trim();
            if (satir.isEmpty() || satir.startsWith("#")) {
                continue;
            }
            if (satir.contains("|")) {
                veri.tahminler.add(satir.split("\\s*\\|\\s*", -1));
            } else {
                String[] kv = satir.split("=", 2);
                veri.ayarlar.put(kv[0].trim(), kv.length > 1 ? kv[1].trim() : "");
            }
        }
        return veri;
    }

    private static class Veri {
        final Map<String, String> ayarlar = new HashMap<>();
        /** category, id, kickoff, event code, line, accuracy, odds, result, team A, team B */
        final List<String[]> tahminler = new ArrayList<>();

        List<String[]> kategori(String nisa) {
            List<String[]> secilen = new ArrayList<>();
            for (String[] t : tahminler) {
                if (t[0].equals(nisa)) {
                    secilen.add(t);
                }
            }
            return secilen;
        }

        /** Changes whenever the category's predictions change. */
        String partiNo(String nisa) {
            CRC32 crc = new CRC32();
            crc.update(nisa.getBytes(StandardCharsets.UTF_8));
            for (String[] t : kategori(nisa)) {
                crc.update(String.join("|", t).getBytes(StandardCharsets.UTF_8));
            }
            return Long.toHexString(crc.getValue());
        }
    }
}
