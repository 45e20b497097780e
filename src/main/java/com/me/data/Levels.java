package com.me.data;

import java.io.Serializable;

/**
 * Lock state of every level, saved to datas/levels.tls.
 */
public class Levels implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean verouiller[];	//true = niveau verrouillé, index = niveau - 1
}
