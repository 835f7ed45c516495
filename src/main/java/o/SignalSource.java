package o;

public interface SignalSource {
	enum Kind {
		CHALLENGE( "appc" ),
		SID( "sid" ),
		VID( "vid" ),
		BAKE( "bake" );

		private String value;

		Kind( String value ) {
			this.value = value;
		}

		/**
		 * Matching ignores case, so "SID" gives SID. Unknown or null text throws
		 * IllegalArgumentException.
		 */
		public static Kind fromValue( String text ) {
			for( Kind kind : Kind.values( ) ) {
				if( kind.value.equalsIgnoreCase( text ) ) {
					return kind;
				}
			}
			throw new IllegalArgumentException( "No constant with text " + text + " found" );
		}
	}

	void dispatch( );

	Kind getKind( );
}
