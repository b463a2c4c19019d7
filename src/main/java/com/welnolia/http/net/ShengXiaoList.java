/*
 * Wrapper holding a list of ShengXiao that ProtoUtil converts element by element to and from
 * NetEntity$ShengXiao messages.
 */
package com.welnolia.http.net;

import java.util.List;

public class ShengXiaoList {
	@ApiField
	private List<ShengXiao> shengXiao;

	public List<ShengXiao> getShengXiao() {
		return shengXiao;
	}

	public void setShengXiao(List<ShengXiao> shengXiao) {
		this.shengXiao = shengXiao;
	}

}
