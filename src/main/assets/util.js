// Helpers for Ti.include('util.js'): they are defined in the global scope.
function capitalize(text) {
	return text.charAt(0).toUpperCase() + text.slice(1);
}
