/*
 * Plain data holder for a download's game. Every field is public, and each setter only assigns its
 * matching field, so callers may use either. Nothing is validated or defaulted: unset strings stay
 * null and ints stay 0.
 */
package cn.zenlara.dl.model;

/**
 * The game a download belongs to; stored with its Progress through ApkEntityConvert.
 */
public class ApkEntity {
    public int id;
    public int type;
    public String icon;
    public String name;
    public String packageName;
    public String url;
    public String genre;

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }
}
