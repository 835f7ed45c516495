/*
 * Holds one postal address as serializable strings for street address, city, state, zip code and
 * country. Each field has a plain getter and setter with no checks, so any value, including null,
 * is kept as given.
 */
package o;

import java.io.Serializable;

public class SelectionAddress implements Serializable
{

	private static final long serialVersionUID = -5704970320742436675L;
	private String address;
	private String city;
	private String state;
	/**
	 * Kept as a String, so leading zeros or letters in a postal code survive unchanged.
	 */
	private String zipCode;
	private String country;

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getAddress()
	{
		return this.address;
	}

	public void setZipCode(String zipCode)
	{
		this.zipCode = zipCode;
	}

	public String getZipCode()
	{
		return this.zipCode;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getCity()
	{
		return this.city;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getState()
	{
		return this.state;
	}

	public void setCountry(String country)
	{
		this.country = country;
	}

	public String getCountry()
	{
		return this.country;
	}
}
