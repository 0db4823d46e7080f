/*
 * Holds a display name and a news URL as a pair that is set once in the constructor, exposes them
 * only through getters, and can be written out with Java serialization.
 */
package project.uhak;

import java.io.Serializable;

public class FavNews implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String Name;
	private String NewsUrl;

	public FavNews(String name, String newsUrl) {
		Name = name;
		NewsUrl = newsUrl;
	}

	public String getName() {
		return Name;
	}

	public String getNewsUrl() {
		return NewsUrl;
	}

	
}
