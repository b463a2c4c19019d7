/*
 * Holds one air entry as three strings, city, ranking and score. All three are marked @ApiField,
 * and the setters store them exactly as given, without trimming.
 */
package com.welnolia.http.net;

public class Air {
	@ApiField
	private String city;
	@ApiField
	private String ranking;
	@ApiField
	private String score;
	
	public String getCity() {
		return city;
	}
	public String getRanking() {
		return ranking;
	}
	public String getScore() {
		return score;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setRanking(String ranking) {
		this.ranking = ranking;
	}
	public void setScore(String score) {
		this.score = score;
	}
	
}
