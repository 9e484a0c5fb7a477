/*
 * Plain holder for one news item: it is filled through setters, and CustomListAdapter reads the
 * thumbnail, title and date for its row. Every field stays null until set.
 */
package com.evmevex.transatransporte.model;

/**
 * One news item of the list: title, picture address, date and the page's address.
 */
public class Noticias {
    private String titulo, thumbnailUrl, data, url;

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * The date is kept as text and shown as given, with no parsing.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
