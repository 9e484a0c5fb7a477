package servidor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the news site that the app reads (busline.example), which can't be had here.
 * It serves a folder of news pages on this machine: /framework/app/noticias.php answers a JSON
 * array with one object per page (titulo from its title, data from its meta "data", image where a
 * picture of the same name lies beside it, url the page's own address), each key only where the page
 * has it; any other path serves the file of that name from the folder.
 */
public class ServidorNoticias {
    private static final Pattern TITULO = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
    private static final Pattern DATA = Pattern.compile("<meta name=\"data\" content=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private final File pasta;
    private final HttpServer server;

    public ServidorNoticias(File pasta) throws IOException {
        this.pasta = pasta;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::atende);
        server.start();
    }

    public int porta() {
        return server.getAddress().getPort();
    }

    public void para() {
        server.stop(0);
    }

    private void atende(HttpExchange troca) throws IOException {
        String caminho = troca.getRequestURI().getPath();
        String site = "http://" + troca.getRequestHeaders().getFirst("Host") + "/";
        File arquivo = new File(pasta, caminho.substring(1));
        byte[] corpo;
        if (caminho.equals("/framework/app/noticias.php")) {
            corpo = lista(site).getBytes(StandardCharsets.UTF_8);
            troca.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else if (arquivo.isFile() && arquivo.getParentFile().equals(pasta)) {
            corpo = Files.readAllBytes(arquivo.toPath());
            troca.getResponseHeaders().set("Content-Type", String.valueOf(URLConnection.guessContentTypeFromName(arquivo.getName())));
        } else {
            troca.sendResponseHeaders(404, -1);
            troca.close();
            return;
        }
        troca.sendResponseHeaders(200, corpo.length);
        try (OutputStream saida = troca.getResponseBody()) {
            saida.write(corpo);
        }
    }

    private String lista(String site) throws IOException {
        File[] paginas = pasta.listFiles((dir, nome) -> nome.endsWith(".html"));
        Arrays.sort(paginas);
        StringBuilder json = new StringBuilder("[");
        for (File pagina : paginas) {
            String html = new String(Files.readAllBytes(pagina.toPath()), StandardCharsets.UTF_8);
            String base = pagina.getName().substring(0, pagina.getName().length() - 5);
            StringBuilder item = new StringBuilder();
            campo(item, "titulo", TITULO.matcher(html));
            campo(item, "data", DATA.matcher(html));
            for (String extensao : new String[]{".png", ".jpg"}) {
                if (new File(pasta, base + extensao).isFile()) {
                    item.append(",\"image\":").append(texto(site + base + extensao));
                    break;
                }
            }
            item.append(",\"url\":").append(texto(site + pagina.getName()));
            json.append(json.length() > 1 ? "," : "").append('{').append(item.substring(1)).append('}');
        }
        return json.append(']').toString();
    }

    private static void campo(StringBuilder item, String chave, Matcher m) {
        if (m.find()) {
            item.append(",\"").append(chave).append("\":").append(texto(m.group(1).trim().replaceAll("\\s+", " ")));
        }
    }

    private static String texto(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
